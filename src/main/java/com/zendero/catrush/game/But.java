package com.zendero.catrush.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * A menu button: its sprite, the font of its label and the area that takes a click. The click
 * area is in Gdx.input coordinates, y counted downward from the top of the screen.
 */
public class But {
	// scale gained or lost per second, and the largest scale
	static final float GROW=0.5f, MAX_SCALE=1.1f;
	Sprite sp;
	BitmapFont font;
	float x_from, x_to_click, y_from_click, y_to_click;
	public But(float x, float y, BitmapFont font, float width, float height, String text, Texture texture, int w, int h){
		sp=new Sprite(texture);
		sp.setPosition(x, y);
		sp.setSize(width, height);
		sp.setOriginCenter();
		this.font=font;
		x_from=x;
		x_to_click=x+width;
		// y grows upward when drawing and downward for input, so the rectangle is flipped with h
		y_from_click=h-y-height;
		y_to_click=h-y;
	}
	public void increase_or_decrease(int x, int y, float delta){
		if (x>=x_from&&x<=x_to_click&&y>=y_from_click&&y<=y_to_click) {
			sp.setScale(Math.min(sp.getScaleX()+GROW*delta, MAX_SCALE));
		}
		else {
			decrease_size(delta);
		}
	}
	public void decrease_size(float delta){
		sp.setScale(Math.max(sp.getScaleX()-GROW*delta, 1));
	}
	public void restore_size(){
		sp.setScale(1);
	}
}

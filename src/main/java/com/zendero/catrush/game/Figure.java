/*
 * Pairs a sprite built from a texture with a type, a movement flag and an integer speed.
 */
package com.zendero.catrush.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class Figure {
	Sprite sp;
	int type;
	boolean move=false;
	int speed=0;
	public Figure(Texture text){
		sp=new Sprite(text);
	}
	public int getSpeed() {
		return speed;
	}
	public void setSpeed(int speed) {
		this.speed = speed;
	}
}

/*
 * Runs a one-column reaction game on libGDX, with render switching each frame between a menu and a
 * running round. create loads textures and fonts, scales them against a 1080x1920 reference
 * screen, and works out in advance where every menu label sits. update_menu moves the three score
 * numbers again after a round ends. A click on PLAY calls prepare_game to reset four recycled
 * falling figures, which render then moves down and scores against whether the screen is touched.
 * On a miss, render saves the best score and game count to Preferences and returns to the menu,
 * and platform services go through the ActionResolver given to the constructor.
 */
package com.zendero.catrush.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * libGDX calls create once, then render once per frame, then dispose at shutdown; every field
 * below is shared between those calls and the helpers they use.
 */
public class MyGdxGame extends ApplicationAdapter {
	/**
	 * Gives the banner height, the leaderboard, the crash and score reports and the interstitial
	 * ads; create needs it already set to read the banner height.
	 */
	private ActionResolver actionResolver;
	SpriteBatch batch;
	/**
	 * Only MENU and RUNNING are ever assigned in this class; create starts in MENU.
	 */
	public enum GameState {
		READY,
		RUNNING,
		GAMEOVER,
		MENU
	}
	int h;
	int w;
	/**
	 * Carries the fraction of a pixel of fall distance from one frame to the next.
	 */
	float acu;
	/**
	 * Side length of the player square, 10% of the screen height.
	 */
	float static_height;
	But play;
	But ranking;

	float time;
	int count = 1;
	BitmapFont font;
	BitmapFont font4;
	Sprite sprite;
	Sprite sprite2;
	Sprite sprite3;
	Sprite sprite4;
	Sprite sprite5;
	Sprite lastScore;
    Sprite bestScore;
	Sprite gamesPlayed;
	int pixels_move;
	/**
	 * Vertical gap the newest figure must fall before the next one is released; smaller values
	 * pack figures closer together.
	 */
	float separation;
	float positions[];
	Texture t,t2,t3, t4, t5, t6, t7,t8,t9;
	GameState state;
	int first_x, first_y;
	int publi = 35;
	int last = 0;
	Integer points = 0;
	Integer best,games;
	float ratio;

	/**
	 * True while the next touch-down position still has to be recorded into first_x and first_y.
	 */
	boolean first = true;
	boolean pressed,pressed_menu=false,pressed_menu2=false;
	/**
	 * Menu click gates: letClick2 turns true once the screen has been seen untouched, and letClick
	 * turns true on the next touch after that, so a touch held over from a round can't click a
	 * button.
	 */
	boolean letClick=false,letClick2=false;
	/**
	 * Ring of four figures reused in turn; a figure with move false waits above the screen at 1.10
	 * times the height.
	 */
	Figure array[];
	Preferences prefs;
	BitmapFont titleFont,lastFont,bestFont,gamesFont,gamesScoreFont,lastScoreFont,bestScoreFont;
	/**
	 * Fraction of the screen height a figure falls in `time` seconds; mult = h*h_game/time turns
	 * it into pixels per second.
	 */
	double h_game=0.8;
	public MyGdxGame(ActionResolver actionResolver) {
		acu=0;
		this.actionResolver = actionResolver;
	}

	@Override
	public void create () {
        batch = new SpriteBatch();
        state = GameState.MENU;
        t = new Texture("cuadrado.png");
		t2 = new Texture("circulo.png");
		t3 = new Texture("fondo.png");
		t4 = new Texture("circulo2.png");
		t5 = new Texture("cuadrado2.png");
		t6 = new Texture("rect_blue.png");
		t7 = new Texture("rect_green.png");
        t8 = new Texture("square_green.png");
        t9 = new Texture("square_green2.png");
		w = Gdx.graphics.getWidth();
		h = Gdx.graphics.getHeight();
        float ratio_x,ratio_y;
        // Scale against a 1080x1920 design, keeping the smaller axis ratio so text fits both ways;
        // on 1080x2340 ratio_x is 1.0 and ratio_y is about 1.22, so ratio is 1.0.
        ratio_x = (float)(w/1080.0);
        ratio_y = (float)(h/1920.0);
        if (ratio_x>ratio_y)
        {
            ratio = ratio_y;
        }
        else
        {
            ratio = ratio_x;
        }
		prefs = Gdx.app.getPreferences("Prefs");

        static_height = (float) (h*0.10);
        // Figures stop at the banner's top edge if the banner is taller than 10% of the screen,
        // otherwise at 10% of the height.
        if (actionResolver.getBannerHeight()>(h*0.1)){
            static_height_position = actionResolver.getBannerHeight();
        }
        else
        {
            static_height_position = (int) (h*0.10);
        }

		separation  = (float) (h*0.65);
		// prepare_game sets time and recomputes mult before any RUNNING frame reads it.
		mult = h*h_game/time;
		positions = new float[4];
		sprite = new Sprite(t);
        // Centers the player square horizontally; figures use the same x and size, so they fall
        // straight onto it.
        sprite.setPosition((int) ((w-h*0.1)/2), (int) (h*0.10));
        sprite.setSize(static_height, static_height);
		sprite2 = new Sprite(t3);
		sprite2.setPosition(0, 0);
		sprite2.setSize(w,h);
        // Font texture loaded with mipmaps; every BitmapFont built from its TextureRegion shares
        // this one texture.
        Texture text = new Texture(Gdx.files.internal("font.png"), true);
        text.setFilter(Texture.TextureFilter.MipMapLinearNearest, Texture.TextureFilter.Linear);
        // Buttons span 70% of the width from x=0.15w, at 46% and 28% of the height, each 12% tall.
        play = new But((float)(w*0.15),(float)(h*0.46),new BitmapFont(Gdx.files.internal("font.fnt"), new TextureRegion(text), false),(float) (w*0.7),(float) (h*0.12),"PLAY",t6, w,h);
        play.font.getData().setScale((float)(ratio*1.6));
		play.font.setColor(Color.WHITE);
		ranking = new But((float)(w*0.15),(float)(h*0.28),new BitmapFont(Gdx.files.internal("font.fnt"), new TextureRegion(text), false),(float) (w*0.7),(float) (h*0.12),"RANKING",t7, w,h);
        ranking.font.getData().setScale((float)(ratio*1.6));
		ranking.font.setColor(Color.WHITE);
		font = new BitmapFont(Gdx.files.internal("font.fnt"), new TextureRegion(text), false);
        font.getData().setScale((float)(ratio*2.3));
		font.setColor(Color.WHITE);
        font4 = new BitmapFont(Gdx.files.internal("font.fnt"), new TextureRegion(text), false);
        font4.getData().setScale((float)(ratio*1.2));
        font4.setColor(Color.WHITE);

        titleFont = new BitmapFont(Gdx.files.internal("font.fnt"));
		titleFont.getData().setScale((float)(ratio*1.5));
		titleFont.setColor(Color.BLACK);
        // Both measurements use the same padded string that the title is drawn with later, so the
        // size and the draw call match.
        text_width_title = (int)new GlyphLayout(titleFont, "  Cat Rush ").width;
        text_height_title = (int)new GlyphLayout(titleFont, "  Cat Rush ").height;

        text_from_x_title =(int) ((w-text_width_title)/2);
        // Centers the title box vertically in the top 16% band; this y is the text's bottom, so
        // drawing adds text_height_title because BitmapFont draws from the top.
        text_from_y_title = (int) (h*0.84+(h*0.16-text_height_title)/2);

        titleBackground = new Sprite(t6);
        titleBackground.setPosition((int) (text_from_x_title-w*0.03),(int) (text_from_y_title-h*0.02));
        titleBackground.setSize((int)(text_width_title+w*0.06),(int)(text_height_title+h*0.04));

        // Three stat boxes 0.24w wide at x = 0.07w, 0.38w and 0.69w leave a 0.07w gap between and
        // around them, all spanning 0.70h to 0.84h.
        bestScore = new Sprite(t9);
        bestScore.setPosition((float)(w*0.07),(float)(h*0.7));
        bestScore.setSize((float)(w*0.24),(float)(h*0.14));

        lastScore = new Sprite(t9);
        lastScore.setPosition((float)(w*0.07*2+w*0.24),(float)(h*0.7));
        lastScore.setSize((float)(w*0.24),(float)(h*0.14));

        gamesPlayed = new Sprite(t9);
        gamesPlayed.setPosition((float)(w*0.07*3+w*0.24*2),(float)(h*0.7));
        gamesPlayed.setSize((float)(w*0.24),(float)(h*0.14));

        best = prefs.getInteger("best",0);
        games = prefs.getInteger("games",0);

        lastFont = new BitmapFont(Gdx.files.internal("font.fnt"));
        lastFont.getData().setScale((float)(ratio*1.0));
        lastFont.setColor(Color.BLACK);
        text_width_last = (int)new GlyphLayout(lastFont, "LAST").width;
        text_height_last = (int)new GlyphLayout(lastFont, "LAST").height;
        // Centers text in a box: left edge plus half the spare width; with w=1080 and a
        // 100-pixel-wide label, 75.6 + (259.2-100)/2 gives x=155.
        text_from_x_last = (int) (w*0.07+(w*0.24-text_width_last)/2);
        text_from_y_last = (int) (h*0.84-h*0.01);

        lastScoreFont = new BitmapFont(Gdx.files.internal("font.fnt"));
        lastScoreFont.getData().setScale((float)(ratio*1.0));
        lastScoreFont.setColor(Color.BLACK);
        text_width_lastscore = (int)new GlyphLayout(lastFont, points.toString()).width;
        text_height_lastscore = (int)new GlyphLayout(lastFont, points.toString()).height;
        text_from_x_lastscore = (int) (w*0.07+(w*0.24-text_width_lastscore)/2);
        // Places the number below its label, which starts at 0.83h, pushed down by the box's
        // leftover height divided by 1.85.
        text_from_y_lastscore = (int) (h*0.84-h*0.01-text_height_last-(h*0.14-h*0.01-text_height_last-text_height_lastscore)/1.85);

        bestFont = new BitmapFont(Gdx.files.internal("font.fnt"));
        bestFont.getData().setScale((float)(ratio*1.0));
        bestFont.setColor(Color.BLACK);
        text_width_best = (int)new GlyphLayout(bestFont, "BEST").width;
        text_height_best = (int)new GlyphLayout(bestFont, "BEST").height;
        text_from_x_best = (int) (w*0.07*2+w*0.24+(w*0.24-text_width_best)/2);
        text_from_y_best = (int) (h*0.84-h*0.01);

        bestScoreFont = new BitmapFont(Gdx.files.internal("font.fnt"));
        bestScoreFont.getData().setScale((float)(ratio*1.0));
        bestScoreFont.setColor(Color.BLACK);
        text_width_bestscore = (int)new GlyphLayout(bestFont, best.toString()).width;
        text_height_bestscore = (int)new GlyphLayout(bestFont, best.toString()).height;
        text_from_x_bestscore = (int) (w*0.07*2+w*0.24+(w*0.24-text_width_bestscore)/2);
        text_from_y_bestscore = (int) (h*0.84-h*0.01-text_height_best-(h*0.14-h*0.01-text_height_best-text_height_bestscore)/1.85);

        gamesFont = new BitmapFont(Gdx.files.internal("font.fnt"));
        gamesFont.getData().setScale((float)(ratio*1.0));
        gamesFont.setColor(Color.BLACK);
        text_width_games = (int)new GlyphLayout(gamesFont, "GAMES").width;
        text_height_games = (int)new GlyphLayout(gamesFont, "GAMES").height;
        text_from_x_games = (int) (w*0.07*3+w*0.24*2+(w*0.24-text_width_games)/2);
        text_from_y_games = (int) (h*0.84-h*0.01);

        gamesScoreFont = new BitmapFont(Gdx.files.internal("font.fnt"));
        gamesScoreFont.getData().setScale((float)(ratio*1.0));
        gamesScoreFont.setColor(Color.BLACK);
        text_width_gamesscore = (int)new GlyphLayout(gamesFont, games.toString()).width;
        text_height_gamesscore = (int)new GlyphLayout(gamesFont, "GAMES").height;
        text_from_x_gamesscore = (int) (w*0.07*3+w*0.24*2+(w*0.24-text_width_gamesscore)/2);
        text_from_y_gamesscore = (int) (h*0.84-h*0.01-text_height_games-(h*0.14-h*0.01-text_height_games-text_height_gamesscore)/1.85);

        int text_width_play = (int)new GlyphLayout(play.font, "PLAY").width;
        int text_height_play = (int)new GlyphLayout(play.font, "PLAY").height;
        text_from_x_play = (int) (w*0.15+(w*0.7-text_width_play)/2);
        // Top of the text is the button top minus half the vertical slack; with h=1920 and a
        // 60-pixel text, 883.2+230.4-85.2 gives 1028.
        text_from_y_play = (int) (h*0.46+h*0.12-(h*0.12-text_height_play)/2);
        play.font.setColor(Color.BLACK);

        int text_width_ranking = (int)new GlyphLayout(ranking.font, "RANKING").width;
        int text_height_ranking = (int)new GlyphLayout(ranking.font, "RANKING").height;
        text_from_x_ranking = (int) (w*0.15+(w*0.7-text_width_ranking)/2);
        text_from_y_ranking = (int) (h*0.28+h*0.12-(h*0.12-text_height_ranking)/2);
        ranking.font.setColor(Color.BLACK);

    }

	/**
	 * Re-reads best and games from Preferences and re-centers the three numbers, whose widths
	 * change with their digit count; call it after the new values are flushed.
	 */
	public void update_menu()
    {
        best = prefs.getInteger("best",0);
        games = prefs.getInteger("games",0);

        lastScoreFont.getData().setScale((float)(ratio*1.0));
        lastScoreFont.setColor(Color.BLACK);
        text_width_lastscore = (int)new GlyphLayout(lastFont, points.toString()).width;
        text_height_lastscore = (int)new GlyphLayout(lastFont, points.toString()).height;
        text_from_x_lastscore = (int) (w*0.07+(w*0.24-text_width_lastscore)/2);
        text_from_y_lastscore = (int) (h*0.84-h*0.01-text_height_last-(h*0.14-h*0.01-text_height_last-text_height_lastscore)/1.85);

        bestScoreFont.getData().setScale((float)(ratio*1.0));
        bestScoreFont.setColor(Color.BLACK);
        text_width_bestscore = (int)new GlyphLayout(bestFont, best.toString()).width;
        text_height_bestscore = (int)new GlyphLayout(bestFont, best.toString()).height;
        text_from_x_bestscore = (int) (w*0.07*2+w*0.24+(w*0.24-text_width_bestscore)/2);
        text_from_y_bestscore = (int) (h*0.84-h*0.01-text_height_best-(h*0.14-h*0.01-text_height_best-text_height_bestscore)/1.85);


        gamesScoreFont.getData().setScale((float)(ratio*1.0));
        gamesScoreFont.setColor(Color.BLACK);
        text_width_gamesscore = (int)new GlyphLayout(gamesFont, games.toString()).width;
        text_height_gamesscore = (int)new GlyphLayout(gamesFont, games.toString()).height;
        text_from_x_gamesscore = (int) (w*0.07*3+w*0.24*2+(w*0.24-text_width_gamesscore)/2);
        text_from_y_gamesscore = (int) (h*0.84-h*0.01-text_height_games-(h*0.14-h*0.01-text_height_games-text_height_gamesscore)/1.85);
    }

    @Override
	public void render () {
        float delta = Gdx.graphics.getDeltaTime();
        switch (state) {
            case MENU:
                // Only the first touched frame of a press records its start point, which the
                // release check compares with the button bounds.
                pressed = Gdx.input.isTouched();
				if (pressed)
				{
					if (first)
					{
						first_x = Gdx.input.getX();
						first_y = Gdx.input.getY();
						first = false;
					}
				}

                // While held, both buttons get the touch point and frame time every frame.
                if (pressed && letClick)
                {
                    play.increase_or_decrease(Gdx.input.getX(),Gdx.input.getY(),delta);
                    ranking.increase_or_decrease(Gdx.input.getX(),Gdx.input.getY(),delta);
                }
				else if (letClick)
				{
					// A click counts only if both touch-down and release fall inside the same button
					if (!first) {
						if (  Gdx.input.getX()>=play.x_from&&Gdx.input.getX()<=play.x_to_click&&Gdx.input.getY()>=play.y_from_click&&Gdx.input.getY()<=play.y_to_click &&first_x>=play.x_from&&first_x<=play.x_to_click&&first_y>=play.y_from_click&&first_y<=play.y_to_click)
						{
							state = GameState.RUNNING;
							prepare_game();
							first = true;
							restore_sizes_buttons();
							letClick=false;
							letClick2=false;
							count=0;
						}
						else if (  Gdx.input.getX()>=ranking.x_from&&Gdx.input.getX()<=ranking.x_to_click&&Gdx.input.getY()>=ranking.y_from_click&&Gdx.input.getY()<=ranking.y_to_click &&first_x>=ranking.x_from&&first_x<=ranking.x_to_click&&first_y>=ranking.y_from_click&&first_y<=ranking.y_to_click)
						{
							restore_sizes_buttons();
							first = true;
							actionResolver.getLeaderboardGPGS();
						}
						else
						{
							first = true;
						}
					}
                    // Runs on every untouched frame once clicks are allowed, after any click has
                    // been handled.
                    play.decrease_size(delta);
                    ranking.decrease_size(delta);
				}


                Gdx.gl.glClearColor(0, 0, 0, 1);
                Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
                batch.begin();
                play.sp.draw(batch);
                ranking.sp.draw(batch);
                bestScore.draw(batch);
                lastScore.draw(batch);
                gamesPlayed.draw(batch);
                titleBackground.draw(batch);
                play.font.draw(batch,"PLAY",text_from_x_play,text_from_y_play);
                ranking.font.draw(batch,"RANKING",text_from_x_ranking,text_from_y_ranking);
                lastFont.draw(batch, "LAST", text_from_x_last, text_from_y_last);
                lastScoreFont.draw(batch,points.toString(),text_from_x_lastscore, text_from_y_lastscore);
                bestFont.draw(batch, "BEST", text_from_x_best, text_from_y_best);
                bestScoreFont.draw(batch, best.toString(), text_from_x_bestscore, text_from_y_bestscore);
                gamesFont.draw(batch, "GAMES", text_from_x_games, text_from_y_games);
                gamesScoreFont.draw(batch, games.toString(), text_from_x_gamesscore, text_from_y_gamesscore);
                titleFont.draw(batch,"  Cat Rush ", text_from_x_title, text_from_y_title+text_height_title);
                batch.end();
                // Runs after the click checks, so a touch on the frame that sets letClick neither
                // resizes buttons nor clicks.
                if (!pressed) {
                    pressed_menu = true;
                    letClick2=true;
                }
                if (pressed && letClick2 && !letClick)
                {
                    letClick = true;
                    // Resetting first makes the next frame record the touch-down position again
                    // under the now-open gate.
                    first=true;
                }
                break;

            case RUNNING:

				Gdx.gl.glClearColor(100, 100, 200, 1);
				Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
				pressed = Gdx.input.isTouched();
                batch.begin();

				sprite2.draw(batch);
				// Only falling figures are drawn; idle ones sit above the screen.
				for (int i=0;i<4;i++)
				{
					if (array[i].move)
					{
						array[i].sp.draw(batch);
					}
				}
				// The player's texture shows touch state: t4 while touching, t5 otherwise.
				if (pressed) {
					sprite.setTexture(t4);
				}
				else
				{
					sprite.setTexture(t5);
				}
				sprite.draw(batch);
                font.setColor(Color.RED);
                // Centers the score between the player square's right edge and the screen edge;
                // with w=1080 and h=1920 that edge is 636, so a 50-pixel score starts at 833.
                font.draw(batch, points.toString(), (int) ((w-h*0.1)/2 + static_height+(w-(w-h*0.1)/2-static_height-new GlyphLayout(font,points.toString()).width)/2), (float) (h*0.93));
				batch.end();
				// Releases figures in ring order 0,1,2,3,0: the slot after `last` starts once the
				// `last` figure is below h-static_height-separation and that slot is idle;
				// otherwise release waits.
				if (last < 3) {
					// At the start of a round, h=1920 gives 1920-192-1152, so the next figure
					// starts when the previous one reaches y=576.
					if (array[last].sp.getY()<=h-static_height-separation) {
						if (!array[last + 1].move) {
							array[last + 1].move = true;
							// Each released figure is a square (type 1, texture t) or a circle
							// (type 2, texture t2) with even odds.
							if (Math.random()<=0.5) {
                                array[last + 1].sp.setTexture(t);
                                array[last + 1].type = 1;
                            }
							else
                            {
                                array[last + 1].sp.setTexture(t2);
                                array[last + 1].type = 2;
                            }
							last++;
						}
					}
				}
				else {
					if (array[3].sp.getY()<=h-static_height-separation) {
						if (!array[0].move) {
                            if (Math.random()<=0.5) {
                                array[0].sp.setTexture(t);
                                array[0].type = 1;
                            }
                            else
                            {
                                array[0].sp.setTexture(t2);
                                array[0].type = 2;
                            }
							array[0].move = true;
							last = 0;

						}
					}
				}

				// Whole pixels are moved this frame; the fractional rest carries over
				acu = (float)(acu+ (Gdx.graphics.getDeltaTime()*mult));
				// With mult 1536 and a 0.016-second frame, acu reaches 24.576, so 24 pixels move
				// now and 0.576 waits for the next frame.
				pixels_move = (int)acu;
				acu = acu -(int)acu;

				for (int i=0;i<4;i++) {
                    if (array[i].move) {
                        array[i].sp.setPosition(array[i].sp.getX(), (int) (array[i].sp.getY() - pixels_move));
						// Reaching the bottom line scores the figure once and parks it above the
						// screen, so the release logic can reuse its slot.
						if (array[i].sp.getY()<=static_height_position)
						{
							array[i].move = false;
							array[i].sp.setPosition((int) ((w-h*0.1)/2), (int) (h*1.10));
							positions[i] = (float)(h*1.10);
							// A square must land while the screen is untouched and a circle while
							// it is touched; anything else ends the round.
							if ((array[i].type == 1 && !pressed) || (array[i].type == 2 && pressed)) {
								points++;
							}
							else
							{
                                actionResolver.gameCrash();
                                // The best score is stored before the game count goes up, and
                                // update_menu runs only after both flushes, so the menu shows the
                                // new values.
                                if (points>prefs.getInteger("best",0))
                                {
                                    prefs.putInteger("best",points);
                                    prefs.flush();
                                }
                                first=true;
                                prefs.putInteger("games",prefs.getInteger("games",0) + 1);
                                prefs.flush();
                                update_menu();
                                state = GameState.MENU;
                                actionResolver.submitScoreGPGS(points,prefs.getInteger("games",0));
                                // If the finger is still down at the crash, menu clicks stay
                                // locked until it is released.
                                if (pressed)
                                {
                                    letClick2=false;
                                }
                                else
                                {
                                    letClick2=true;
                                }


                                // randomNum(1,100) gives 1 to 100, and values 1 to 59 trigger an
                                // interstitial, so 59 rounds in 100.
                                int aleatory = randomNum(1,100);
                                if (aleatory<60)
                                {
                                    actionResolver.showOrLoadInterstital();
                                }
							}

						}

					}
				}
				// Higher scores mean less spacing and faster falling figures
				if (points>=200)
				{
					// Each band is checked every frame, and under 5 points prepare_game's values
					// stay; at 50 points with h=1920, mult = 1536/0.76, about 2021 pixels per
					// second, with a gap of 0.13h.
					separation  = (float) (h*0.07);
					time = 0.70f;
					mult = h*h_game/time;
				}
				else if (points>=100)
				{
					separation  = (float) (h*0.09);
					time = 0.73f;
					mult = h*h_game/time;
				}
				else if (points>=50)
				{
					separation  = (float) (h*0.13);
					time = 0.76f;
					mult = h*h_game/time;
				}
				else if (points>=35)
				{
					separation  = (float) (h*0.2);
					time = 0.8f;
					mult = h*h_game/time;
				}
				else if (points>=25)
				{
					separation  = (float) (h*0.32);
					time = 0.85f;
					mult = h*h_game/time;
				}
				else if (points>=15)
				{
					separation  = (float) (h*0.4);
					time = 0.90f;
					mult = h*h_game/time;
				}
				else if (points>=5)
				{
					separation  = (float) (h*0.5);
					time = 0.95f;
					mult = h*h_game/time;
				}


            case READY:

                procesarEntrada();
                break;
            case GAMEOVER:

                procesarEntrada();
                break;

        }

	}


	/**
	 * y at or below which a falling figure is scored, set once in create.
	 */
	int static_height_position;
	/**
	 * Fall speed in pixels per second, always h*h_game/time.
	 */
	double mult;
	Sprite titleBackground;

	int text_width_title,text_height_title;
	int text_from_x_title,text_from_y_title;

	int text_width_last,text_height_last;
	int text_from_x_last,text_from_y_last;

	int text_width_lastscore,text_height_lastscore;
	int text_from_x_lastscore,text_from_y_lastscore;

	int text_width_best,text_height_best;
	int text_from_x_best,text_from_y_best;

	int text_width_bestscore,text_height_bestscore;
	int text_from_x_bestscore,text_from_y_bestscore;

	int text_width_games,text_height_games;
	int text_from_x_games,text_from_y_games;

	int text_width_gamesscore,text_height_gamesscore;
	int text_from_x_gamesscore,text_from_y_gamesscore;

    int text_from_x_play,text_from_y_play;

    int text_from_x_ranking,text_from_y_ranking;

    int text_from_x_rate,text_from_y_rate;


	/**
	 * Resets the score, speed and spacing and builds four fresh figures above the screen, with
	 * only figure 0 falling and as a square, so the first landing needs no touch.
	 */
	public void prepare_game()
	{
		last = 0;
        points = 0;
		// Start speed: with time 1 and h=1920, mult is 1536 pixels per second.
		time = 1;
		separation  = (float) (h*0.6);
		mult = h*h_game/time;
		array = new Figure[4];
		for (int i = 0;i<4;i++) {
			// All figures start with texture t; slots 1 to 3 get their texture and type when
			// released.
			array[i] = new Figure(t);
            array[i].sp.setPosition((int) ((w-h*0.1)/2), (int) (h*1.10));
            array[i].sp.setSize((float)(h*0.1), (float)(h*0.1));
            if (i==0)
            {
                array[i].move = true;

                array[i].type = 1;

			}
			array[i].speed = 10;
			positions[i] = (float)(h*1.10);
		}
	}

	/**
	 * Called when either button is clicked, so the next visit to the menu starts at full button
	 * size.
	 */
	public void restore_sizes_buttons()
    {
        play.restore_size();
        ranking.restore_size();
    }
	/**
	 * Uniform integer from min to max inclusive: Math.random() is in [0,1), so the floored value
	 * runs from min up to max.
	 */
	public int randomNum(int min,int max){
		return ((int)Math.floor(Math.random()*(max-min+1)+min));
	}

	@Override
	public void dispose(){
		super.dispose();
		t.dispose();
		t2.dispose();
		t3.dispose();
		t4.dispose();
		t5.dispose();
		t6.dispose();
		t7.dispose();
		t8.dispose();
		t9.dispose();
		batch.dispose();
		// play, ranking, font and font4 share font.png's texture without owning it
		font.getRegion().getTexture().dispose();
		titleFont.dispose();
		lastFont.dispose();
		bestFont.dispose();
		gamesFont.dispose();
		gamesScoreFont.dispose();
		lastScoreFont.dispose();
		bestScoreFont.dispose();
	}

	private void procesarEntrada() {

	}
}

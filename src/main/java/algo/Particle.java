/*
 * Models one falling flower sprite. The constructor picks a size, tilt, sway width and start
 * point, and update() moves the sprite each frame, swaying sideways around pos while posY drops by
 * speedY. When a caller sets isTouch and touchTime, update() runs touchArea() for two seconds
 * instead. It then resumes swaying from wherever the push left the sprite.
 */
package algo;

import com.bravo.App;

public class Particle {
	public float width, height, angle,posX, posY, pos;
	public int type = getRandom(1,3);
	int wave = 0 ,direction;
	public boolean isTouch = false;
	float speedX=0, speedY=0;
	public long touchTime;
	App play;
	float[] flowerWidth={112,89.6f,75.2f};
	float[] flowerHeight={116,92.8f,74.6f};
	
	boolean flip=false;
	
	
	public Particle(App play) {
		this.play = play;
	    int rand=getRandom(0,2);			
	    width=flowerWidth[rand];
	    height=flowerHeight[rand];			
		angle=getRandom(0,360);
		wave = getRandom(50, 100);
		// min is above max here, so with a height of 800 the result is an int from 801 to 900,
		// which starts the sprite above height.
		posY=getRandom(play.height+play.height/8f, play.height);
	
		direction=getRandom(1, 2);
		switch(direction){
		case 1:
			flip=true;
			posX=getRandom(play.width/2f, play.width);
			pos=posX;
			break;
		case 2:
			posX=getRandom(0, play.width/2f);
			pos=posX;
			break;
		default:
			break;
	} 
		speedY=getRandomFloat(0.2f, 0.2f);
		speedX=getRandomFloat(-0.1f, 0.01f);
     
	}
	public void speedInit(){
		switch(1){
		case 1:
		      speedY=getRandomFloat(0.1f, 0.2f);
		      speedX=getRandomFloat(-0.4f, 0.01f);
			break;
		case 2:
			  speedY=getRandomFloat(0.2f, 0.5f);
		      speedX=getRandomFloat(0.02f,0.01f);
			break;
		case 3:
			  speedY=getRandomFloat(0.4f, 0.9f);
		      speedX=getRandomFloat(0.05f, 0.2f);
		 break;
		default:
			break;
		}
	}
			
	private float getRandomFloat(float min, float max) {
		return (float) (min + (Math.random() * ((max - min) + 1)));
	}

	/**
	 * Truncation makes both ends inclusive, so getRandom(1, 3) returns 1, 2 or 3.
	 */
	private int getRandom(float min, float max) {
		return (int) (min + (Math.random() * ((max - min) + 1)));
	}
		
	public void update(){
		if(!isTouch){
			if (direction == 1) {
				angle +=0.2;
				posX = pos + (-(float) Math.cos(posY
						/ wave) * wave);
			}
			else{
				angle -=0.2;
				posX = pos - (-(float) Math.cos(posY
					/ wave) * wave);
			}
			posY-=speedY;
		} else {
			if (System.currentTimeMillis() - touchTime < 2000)
				touchArea();
			else {
			isTouch = false;
			// Moving pos to the pushed position stops the sway from snapping the sprite back to
			// where it was.
			pos = posX;
			}
		}
	}
	
	public void touchArea(){
		if (direction == 1) {
			angle += 1f;
			posX+=5f;
		}
		else{
			angle -=1f;
			posX-=5f;
		}
		posY-=2f;
	}
}

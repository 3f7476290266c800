/*
 * Models one flower that appears at a random spot, grows from zero while fading in, then shrinks
 * while fading out and respawns elsewhere through initPosition(). Nothing happens until
 * updateTime, 50 to 2000 ms after construction, has passed. startTime is never reset, so that
 * delay applies only to the first cycle.
 */
package algo;

import com.bravo.App;

public class Particle1 {
   App play;
   public float size,posX,posY,alpha=0.0f;
   float[] flowerSize={113,97.5f,85};
   int direction,rand;
   boolean isShrinking=false;
   float updateTime = getRandomFloat(50.0f, 2000);
   long startTime=System.currentTimeMillis();
   public float angle=0;
   public int type;
   public float resizeVal;

public Particle1(App play){
	this.play = play;
	size=0;
	initPosition();
}


private void initPosition(){
	 rand=getRandom(0, 2);
	 type=getRandom(1, 3);
	resizeVal=getRandomFloat(0.03f, 0.05f);
	 // posY stays between half the chosen flower size and height minus the full size.
	 posY=getRandom(flowerSize[rand]/2.0f, play.height-flowerSize[rand]);

	direction=getRandom(1, 2);
	   switch(direction){
	   case 1:
		   posX=getRandom(play.width/2.0f, play.width-flowerSize[rand]/2.0f);
		   break;
	   case 2:
		   posX=getRandom(0,play.width/2.0f);
		   break;
	   default:
		   break;
	   }
}

private float getRandomFloat(float min, float max) {
	return (float) (min + (Math.random() * (max - min)));
}

private int getRandom(float min, float max) {
	return (int) (min + (Math.random() * ((max - min) + 1)));
}

public void update(){			
	if ((System.currentTimeMillis() - startTime) > updateTime) {

		
		// This grows to full size and then shrinks, because isShrinking holds the phase until the
		// size reaches zero.
		if (size < flowerSize[rand] && !isShrinking) {
			// With a resizeVal of 0.04, reaching size 113 takes about 2825 updates, while alpha
			// reaches its cap of 1 after about 143.
			size += resizeVal;
			alpha+=0.007;
			if(alpha>=1.0f)
				alpha=1.0f;
			
			if (size >= flowerSize[rand]) {
				isShrinking = true;
			}
		} else{
				alpha-=0.006;
				size -= resizeVal;
				if(alpha<=0.0f)
					alpha=0;
				if(size<=0.0f){
					isShrinking = false;
					initPosition();					
				}					
		}
		
	}
   }

}

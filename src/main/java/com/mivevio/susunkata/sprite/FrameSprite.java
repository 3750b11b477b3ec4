/*
 * Picture frame tilted 20 degrees. When the essay's picture is in use, it shows a texture from
 * A.gameT.texture for the essay's file path inside itself, with a grow-and-spin intro. On release
 * it zooms: it moves to (350,150) while doubling in scale, holds for 2 seconds, then moves back to
 * where it was when touched. allowZoom blocks new zooms while this runs.
 */
package com.mivevio.susunkata.sprite;

import com.mivevio.susunkata.A;
import com.mivevio.susunkata.scene.GameScene;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseCircularOut;

public class FrameSprite extends Icon {
	
	private GameScene gs;
	/**
	 * Cleared when the zoom sequence starts and set again when it ends, so a release during a zoom
	 * returns false instead of stacking another sequence.
	 */
	private boolean allowZoom = true;

	public FrameSprite(float x, float y, GameScene gs) {
		super(x, y, A.trFrame.load());
		this.gs = gs;
		
		if(gs.getEssay().isPicUsed()){
			showPicture();
		}
		
		setRotation(20);
	}
	
	
	public void showPicture() {
		
		TextureRegion textureRegion = A.gameT.texture(100, 80, gs.getEssay().getFilePath());
		
		// The picture is inset at (10,11). A second frame is attached after it so that it draws
		// over the picture's edges.
		Icon icon = new Icon(10,11,textureRegion);
		attachChild(icon);
		
		Icon frame = new Icon(0, 0, A.trFrame.load());
		attachChild(frame);
		
		icon.setScale(0);
		
		icon.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(1f, 0, 1,
				EaseCircularOut.getInstance()),new RotationModifier(1f,0,360,
						EaseCircularOut.getInstance())));
		
		// Sets picUsed only when picUsedEssay returns a positive count; zero or less leaves the
		// flag as it was.
		int jum = A.dbService.picUsedEssay(gs.getEssay().getEssay());
		
		if(jum > 0)
			gs.getEssay().setPicUsed(true);

	}


	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		// Only a release on a frame whose essay has picUsed set starts a zoom; every other event
		// returns false.
		if (pSceneTouchEvent.isActionUp())
		{
			if(allowZoom)
			{
				if(gs.getEssay().isPicUsed()){
					
					registerEntityModifier(
							new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
								
								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
									allowZoom = false;
									
								}
								
								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									allowZoom = true;
								}
							}, 
								new ParallelEntityModifier(
									new MoveModifier(1f, getX(),350,getY(),150,EaseCircularOut.getInstance()),
									new ScaleModifier(1f, 1f, 2f, EaseCircularOut.getInstance())
									),
									new DelayModifier(2),
									new ParallelEntityModifier(
											new MoveModifier(1f, 350,getX(),150,getY(),EaseCircularOut.getInstance()),
											new ScaleModifier(1f, 2f, 1f, EaseCircularOut.getInstance())
									)
							));
									
				}
				else
					return false;
			}
			else
				return false;
		}else {
			return false;
		}
		
		return true;
	}
	
	
	@Override
	public void onAttached() {
		super.onAttached();
		A.scene.registerTouchArea(this);
	}

}

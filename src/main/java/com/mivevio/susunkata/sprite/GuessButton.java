/*
 * Button labelled Language.game_guess that scales in over a random time and, on release, checks
 * the filled answer with FillPanel.check. A right answer plays applause and, after its toast,
 * marks the essay solved. If that was the category's last unsolved essay, a dialog offers to post
 * through the Facebook connection; otherwise the scene reloads. A wrong answer plays a boo sound
 * and shows a toast.
 */
package com.mivevio.susunkata.sprite;

import android.content.DialogInterface;

import com.mivevio.susunkata.A;
import com.mivevio.susunkata.FbCallback;
import com.mivevio.susunkata.Language;
import com.mivevio.susunkata.scene.GameScene;
import com.mivevio.tool.DialogCallbackListener;
import com.mivevio.tool.ToastCallbackListener;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.ease.EaseQuartOut;

public class GuessButton extends Icon {

	private GameScene gs;

	public GuessButton(float x, float y,GameScene gs) {
		super(x, y, A.trGuess.load());
		this.gs = gs;
		
		ShadowText tebak = new ShadowText(0, 0, A.font, Language.game_guess);
		tebak.setColor(A.orange);
		attachChild(tebak);
		tebak.setPosition(A.gameT.centerX(tebak, getWidth()), 
				A.gameT.centerY(tebak, getHeight()));
		
		setScale(0);
		
		// The duration is (r+3)/10 seconds, so a random value of 4 gives 0.7 s.
		double timer = (A.genT.random(10)+3d)/10d;
		
		registerEntityModifier(new ScaleModifier((float)timer, 0, 1,
				EaseQuartOut.getInstance()));
	}
	
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		if (pSceneTouchEvent.isActionDown()) {
			A.ctx.playSound(A.sndPress);
			setScale(1.05f);
		} else if (pSceneTouchEvent.isActionUp()) {
			setScale(1.0f);
			checkAnswer();
		} else
			return false;
		return true;

	}
	
	/**
	 * Each call plays a sound and shows a toast, whether it comes from a touch here or from
	 * FillPanel after typing.
	 */
	public void checkAnswer() {
		final boolean correct = gs.getFillPanel().check();

		if (correct) {
			A.ctx.playSound(A.sndApplause);

			A.ctx.openToast(2000, Language.popup_rightanswer,
					new ToastCallbackListener() {

						@Override
						public void finish() {
							// Read before solvedEssay runs, so 1 means this essay was the last
							// unsolved one; for example 1 before solving leaves 0.
							int before = A.dbService.getUnsolvedEssayCount(gs.getEssay().getCategory());
							
							A.dbService.solvedEssay(gs.getEssay().getEssay());
							
							//if after solved essay, finished
							if(before == 1) {
								A.genT.openDialog(
										A.ctx, 
										Language.popup_information, 
										Language.insert(
												Language.popup_levelcomplete, 
												CategorySprite.getLabel(gs.getEssay().getCategory())),
										Language.popup_pamer, 
										Language.popup_close,
										new DialogCallbackListener() {
											
											@Override
											public void positiveClick(DialogInterface dialog, int which) {
												A.ctx.connectToFB(new FbCallback() {
													
													@Override
													public void statusSuccess(String response) {
														A.genT.openToast(A.ctx, Language.facebook_pamerconfirm,3000);
													}
													
													@Override
													public void logoutSuccess() {
														
													}
													
													@Override
													public void loginSuccess() {
														// Posting runs only after login succeeds. An
														// exception from fbCommentPamer is caught and shown
														// as a failure toast instead of escaping the
														// callback.
														try {
															A.ctx.fbCommentPamer(gs.getEssay().getCategory());
														} catch (Exception e) {
															A.genT.openToast(A.ctx, Language.facebook_failsendstatus, 2000);
														}
													}
													
													@Override
													public void loginFail() {
														
													}
												});
											}
											
											// Closing the dialog does nothing further, and no
											// reload happens on this path.
											@Override
											public void negativeClick(DialogInterface dialog, int which) {

											}
										});
							}
							else
								gs.reload();
						}
					});
		} else {
			A.ctx.playSound(A.sndBoo);

			A.ctx.openToast(2000,Language.popup_wronganswer);// "wrong answer" 

		}
	}
	
	@Override
	public void onAttached() {
		super.onAttached();
		A.scene.registerTouchArea(this);
	}

}

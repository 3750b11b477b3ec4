/*
 * Judges the player's answer for the GameScene it was built with. After a correct answer it plays
 * applause and shows a 2-second toast. When the toast finishes, it marks the entry solved and then
 * either reloads the game or, if that entry was the last unsolved one in its category, offers to
 * share the completion on Facebook. A wrong answer plays a boo sound and shows a toast.
 */
package com.mivevio.susunkata.scene;

import android.content.DialogInterface;

import com.mivevio.susunkata.A;
import com.mivevio.susunkata.FbCallback;
import com.mivevio.susunkata.Language;
import com.mivevio.susunkata.sprite.CategorySprite;
import com.mivevio.tool.DialogCallbackListener;
import com.mivevio.tool.ToastCallbackListener;

public class GuessTool {

	private GameScene gs;

	public GuessTool(GameScene gs) {
		this.gs = gs;
	}

	public void checkAnswer() {
		// Nothing happens until the fill panel reports it is ready to be checked.
		if (gs.getFillPanel().isReadyCheck()) {
			if (gs.getFillPanel().check()) {
				A.ctx.playSound(A.sndApplause);
				A.ctx.openToast(2000, Language.popup_rightanswer,
						new ToastCallbackListener() {

					@Override
					public void finish() {
						// The count is taken before solvedEssay, so before == 1 means this answer
						// solved the last open entry; with 3 open it reads 3 and the game reloads.
						int before = A.dbService
								.getUnsolvedEssayCount(gs
										.getEssay()
										.getCategory());
						A.dbService.solvedEssay(gs.getEssay()
								.getEssay());
						// In this branch there is no reload; the game scene stays as it is behind
						// the dialog.
						if (before == 1) {
							A.genT.openDialog(
									A.ctx,
									Language.popup_information,
									Language.insert(
											Language.popup_levelcomplete,
											CategorySprite
											.getLabel(gs
													.getEssay()
													.getCategory())),
													Language.popup_pamer,
													Language.popup_close,
													new DialogCallbackListener() {

														@Override
														public void positiveClick(
																DialogInterface dialog,
																int which) {
															// Posting happens only after a successful login;
															// loginFail and logoutSuccess do nothing.
															A.ctx.connectToFB(new FbCallback() {

																@Override
																public void loginSuccess() {
																	try {
																		A.ctx.fbCommentPamer(gs
																				.getEssay()
																				.getCategory());
																	} catch (Exception ex) {
																		// Any exception while posting becomes a 2-second
																		// failure toast instead of propagating into the
																		// login callback.
																		A.genT.openToast(
																				A.ctx,
																				Language.facebook_failsendstatus,
																				2000);
																	}
																}

																@Override
																public void loginFail() {
																}

																@Override
																public void statusSuccess(
																		String msg) {
																	// A successful status post shows a 3-second
																	// confirmation toast.
																	A.genT.openToast(
																			A.ctx,
																			Language.facebook_pamerconfirm,
																			3000);
																}

																@Override
																public void logoutSuccess() {
																}
															});
														}

														@Override
														public void negativeClick(
																DialogInterface dialog,
																int which) {
														}
													});
						} else {
							gs.reload();
						}
					}
				});
			} else {
				A.ctx.playSound(A.sndBoo);
				A.ctx.openToast(2000, Language.popup_wronganswer);
			}
		}
	}

}

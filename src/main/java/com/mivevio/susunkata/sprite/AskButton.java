/*
 * Shows a button that, on release, asks for confirmation and then posts the current essay through
 * A.ctx.connectToFB, recording the returned status id. A check mark child mirrors
 * gs.getEssay().isPosted(). The isPopupShow flag keeps a second dialog from opening while one is
 * pending, and either dialog choice clears it. Once the essay is posted, a tap only shows a toast.
 */
package com.mivevio.susunkata.sprite;

import android.content.DialogInterface;

import com.mivevio.susunkata.A;
import com.mivevio.susunkata.FbCallback;
import com.mivevio.susunkata.Language;
import com.mivevio.susunkata.scene.GameScene;
import com.mivevio.tool.DialogCallbackListener;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.ease.EaseQuartOut;

public class AskButton extends Icon{
    
  private Icon checkSprite;
  private boolean isPopupShow = false;
  private GameScene gs;
    
  public AskButton(float x, float y, final GameScene gs){
    super(x, y, A.trBlockBig.load());    
        
    this.gs = gs;
        
    attachChild(new Icon(10, 10, A.trAskFb.load()));
                
    checkSprite = new Icon(42, 2, A.trCheck.load());
    attachChild(checkSprite);
    checkSprite.setVisible(false);
        
    // Pops the button in from scale 0 to 1 over one second.
    this.registerEntityModifier(new ScaleModifier(1, 0, 1, EaseQuartOut.getInstance()));    
    
    // Sets the check mark from the essay's stored state, so an already posted essay shows it right
    // away.
    showhideCheck();    
  }
    
  private void showhideCheck(){
    checkSprite.setVisible(gs.getEssay().isPosted());
  }
        
  @Override
  public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){                  
    boolean consumeTouchEvent = false;        
    if(pSceneTouchEvent.isActionDown()){
      A.ctx.playSound(A.sndPress);
      this.setScale(1.1f);
      consumeTouchEvent = true;
    }
    else if(pSceneTouchEvent.isActionUp()){
      this.setScale(1);
      // In this branch consumeTouchEvent stays false, so the release is not consumed.
      if(gs.getEssay().isPosted()){
        A.genT.openToast(A.ctx, Language.facebook_alredyaskhelp, 2000);
      }
      else{        
        // A release while the dialog is still open does nothing except consume the event.
        if(!isPopupShow){
          isPopupShow = true;
          A.genT.openDialog(A.ctx, 
                            Language.popup_confirmation, 
                            Language.popup_askfacebookconfirm, 
                            Language.popup_send, 
                            Language.popup_cancel, 
                            new DialogCallbackListener(){
            @Override
            public void positiveClick(DialogInterface dialog, int which){
              isPopupShow = false;
              // Connect to facebook                                        
              A.ctx.connectToFB(new FbCallback(){
                @Override
                public void statusSuccess(String statusId){
                  // The status id is stored on the essay and in the database before showhideCheck
                  // re-reads isPosted.
                  gs.getEssay().setFacebook(statusId);
                  A.dbService.facebookEssay(gs.getEssay().getEssay(), statusId);
                  showhideCheck();
                  A.genT.openToast(A.ctx, Language.facebook_askhelpconfirm, 3000);                                                
                }
                @Override
                public void logoutSuccess(){}
                @Override
                public void loginSuccess(){
                  // Any exception from fbCommentAsk becomes a failure toast instead of propagating
                  // out of the callback.
                  try{
                    A.ctx.fbCommentAsk(gs.getEssay());
                  }
                  catch(Exception e){
                    A.genT.openToast(A.ctx, Language.facebook_failsendstatus, 2000);
                  }
                }
                @Override
                public void loginFail(){}
              });
            }
            @Override
            public void negativeClick(DialogInterface dialog, int which){
              isPopupShow = false;
            }
          });                      
        }
        
        consumeTouchEvent = true;
      }      
    }
    return consumeTouchEvent;
  }
    
  @Override
  public void onAttached(){
    super.onAttached();
    // Registered when attached so the scene routes touches to onAreaTouched.
    A.scene.registerTouchArea(this);
  }
}

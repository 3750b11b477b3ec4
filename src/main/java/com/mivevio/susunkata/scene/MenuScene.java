/*
 * Builds the main menu by attaching its sprites in a fixed order, so earlier children such as the
 * background are drawn beneath later ones such as the banner. The sound, rate, credit and help
 * buttons are chained into one RowLayout row, which is applied and centred before it is attached.
 * Music is started only after every child is in place.
 */
package com.mivevio.susunkata.scene;

import com.mivevio.susunkata.A;
import com.mivevio.susunkata.sprite.BackgroundSprite;
import com.mivevio.susunkata.sprite.BannerSprite;
import com.mivevio.susunkata.sprite.CreditButton;
import com.mivevio.susunkata.sprite.FbButton;
import com.mivevio.susunkata.sprite.HelpButton;
import com.mivevio.susunkata.sprite.PlayButton;
import com.mivevio.susunkata.sprite.RateButton;
import com.mivevio.susunkata.sprite.RowLayout;
import com.mivevio.susunkata.sprite.ShadowText;
import com.mivevio.susunkata.sprite.SoundButton;
import com.mivevio.susunkata.sprite.TitlePanel;

import org.andengine.util.color.Color;

public class MenuScene extends AbstractScene{
  public MenuScene(){
    super("MenuScene");        
    // Initialize background
    attachChild(new BackgroundSprite());   
    
    // Initialize button
    attachChild(new FbButton());
    
    // Title
    attachChild(new TitlePanel());    
    attachChild(new PlayButton());
    
    // Initialize version name 
    ShadowText txtVersion = new ShadowText(10, 10, A.fontNotification, "Ver " + A.gameT.getVersionName(), Color.RED);
    attachChild(txtVersion);
    
    // Button row
    attachChild(new RowLayout(325).addSprite(new SoundButton(), 30).addSprite(new RateButton(), 30)
        .addSprite(new CreditButton(), 30).addSprite(new HelpButton()).apply().center());
    
    // Initialize banner
    attachChild(new BannerSprite());
    
    A.ctx.setMusic();
  }
}

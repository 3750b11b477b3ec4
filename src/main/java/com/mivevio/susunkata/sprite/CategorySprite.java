/*
 * A tilted card for one category: it shows the category picture, a CounterText for that category
 * and a frame, and on release stores the category, its label and the class passed in as static
 * fields of GameScene before asking A.ctx to switch to the GAME scene. getLabel and getSprite map
 * the same twenty category keys to a language label and a picture. Each card gets a random tilt
 * and offset, and reset() replays a randomly timed pop-in.
 */
package com.mivevio.susunkata.sprite;

import com.mivevio.susunkata.A;
import com.mivevio.susunkata.Language;
import com.mivevio.susunkata.scene.GameScene;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.ease.EaseQuartOut;

public class CategorySprite extends Rect{
    
  private String category;    
  private Class categoryClass;
    
  public CategorySprite(final String category, Class categoryClass){
    // Places the card at the origin before the random offset is applied.
    this(0, 0, category, categoryClass);
  }
    
  public CategorySprite(float pX, float pY, final String category, Class categoryClass){
    // The card is sized to the frame texture, and its own fill is set to alpha 0 below.
    super(pX, pY, A.trFrame.load().getWidth(), A.trFrame.load().getHeight());        
    this.category = category;
    this.categoryClass = categoryClass;
        
    this.setAlpha(0);        
    // Children are drawn in attach order: picture first, then the counter, then the frame over
    // them.
    attachChild(getSprite(category));
        
    // Starts at x 15 and 2 pixels above the bottom edge; x is recentred below using the card
    // width.
    Text textCounter = new CounterText(15, this.getHeight()-2, category);
    attachChild(textCounter);
    
    attachChild(new Icon(0, 0, A.trFrame.load()));
    
    textCounter.setX(A.gameT.centerX(textCounter, this.getWidth()));        
    
    // Each random call is separate: for a sign draw of 0 and a size draw of 7 the card tilts to -7
    // degrees, while a sign draw of 1 keeps the size draw positive. The same pattern then shifts y
    // and x, with arguments 15 and 10.
    int sign = A.genT.random(2);
    setRotation((sign==0)?-A.genT.random(20):A.genT.random(20) );
    sign = A.genT.random(2);
    setY(getY() + (sign==0?-A.genT.random(15):A.genT.random(15)));
    sign = A.genT.random(2);
    setX(getX() + (sign==0?-A.genT.random(10):A.genT.random(10)));
        
  }
    
  @Override
  public void onAttached(){
    super.onAttached();
    A.scene.registerTouchArea(this);
  }
  
  @Override
  public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
    boolean consumeTouchEvent = false;
  
    if(pSceneTouchEvent.isActionDown()){
      A.ctx.playSound(A.sndPress);
      this.setScale(1.05f);
      consumeTouchEvent = true;
    }
    else if(pSceneTouchEvent.isActionUp()){
      this.setScale(1f);
      
      // The three statics are written before setScene, so they already hold this card's values
      // when the switch is requested.
      GameScene.category = category;
      GameScene.label = getLabel(category);
      GameScene.categoryClass = categoryClass;    
      
      A.ctx.setScene("GAME");
      consumeTouchEvent = true;
    }
  
    return consumeTouchEvent; 
  }
    
  /**
   * The checks are not chained with else, but the keys all differ, so at most one matches; any
   * other key, including null, keeps the text Unknown.
   */
  public static String getLabel(String category){
    String sLabel = "Unknown";
    if("HewanDarat".equals(category)) sLabel = Language.category_hewandarat;
    if("Olahraga".equals(category)) sLabel = Language.category_olahraga;
    if("Alam".equals(category)) sLabel = Language.category_alam;
    if("Teknologi".equals(category)) sLabel = Language.category_teknologi;
    if("Buah".equals(category)) sLabel = Language.category_buah;
    if("Sayur".equals(category)) sLabel = Language.category_sayur;
    if("Perabotan".equals(category)) sLabel = Language.category_perabotan;
    if("Bagiantubuh".equals(category)) sLabel = Language.category_bagiantubuh;
    if("Sekolah".equals(category)) sLabel = Language.category_sekolah;
    if("Tumbuhan".equals(category)) sLabel = Language.category_tumbuhan;
    if("HewanAir".equals(category)) sLabel = Language.category_hewanair;
    if("Negara".equals(category)) sLabel = Language.category_benderanegara;
    if("Dipakai".equals(category)) sLabel = Language.category_dipakai;
    if("Merkkendaraan".equals(category)) sLabel = Language.category_merkkendaraan;
    if("Rumahsakit".equals(category)) sLabel = Language.category_rumahsakit;
    if("Superhero".equals(category)) sLabel = Language.category_superhero;
    if("Profesi".equals(category)) sLabel = Language.category_profesi;
    if("Tokobangunan".equals(category)) sLabel = Language.category_tokobangunan;
    if("Bumbudapur".equals(category)) sLabel = Language.category_bumbudapur;
    if("HewanDarat2".equals(category)) sLabel = Language.category_hewandarat2;
        
    return sLabel;
  }
    
  /**
   * Same key matching as getLabel, with the picture offset at (10, 13) for HewanDarat and (10, 11)
   * for the others; an unmatched key returns null.
   */
  private Sprite getSprite(String category){
    Sprite s = null;

    if("HewanDarat".equals(category)) s = new Icon(10, 13, A.trCatHewanDarat.load());
    if("Olahraga".equals(category)) s = new Icon(10, 11, A.trCatOlahraga.load());
    if("Alam".equals(category)) s = new Icon(10, 11, A.trCatAlam.load());
    if("Teknologi".equals(category)) s = new Icon(10, 11, A.trCatTeknologi.load());
    if("Buah".equals(category)) s = new Icon(10, 11, A.trCatBuah.load());
    if("Sayur".equals(category)) s = new Icon(10, 11, A.trCatSayur.load());
    if("Perabotan".equals(category)) s = new Icon(10, 11, A.trCatPerabotan.load());
    if("Bagiantubuh".equals(category)) s = new Icon(10, 11, A.trCatBagiantubuh.load());
    if("Sekolah".equals(category)) s = new Icon(10, 11, A.trCatSekolah.load());
    if("Tumbuhan".equals(category)) s = new Icon(10, 11, A.trCatTumbuhan.load());
    if("HewanAir".equals(category)) s = new Icon(10, 11, A.trCatHewanAir.load());
    if("Negara".equals(category)) s = new Icon(10, 11, A.trCatNegara.load());
    if("Dipakai".equals(category)) s = new Icon(10, 11, A.trCatDipakai.load());
    if("Merkkendaraan".equals(category)) s = new Icon(10, 11, A.trCatKendaraan.load());
    if("Rumahsakit".equals(category)) s = new Icon(10, 11, A.trCatRumahsakit.load());
    if("Superhero".equals(category)) s = new Icon(10, 11, A.trCatSuperhero.load());
    if("Profesi".equals(category)) s = new Icon(10, 11, A.trCatProfesi.load());
    if("Tokobangunan".equals(category)) s = new Icon(10, 11, A.trCatTokobangunan.load());
    if("Bumbudapur".equals(category)) s = new Icon(10, 11, A.trCatBumbudapur.load());
    if("HewanDarat2".equals(category)) s = new Icon(10, 11, A.trCatHewanDarat2.load());

    return s;
  }
  
  /**
   * Restarts the pop-in from scale 0; with a draw of 3 it lasts (3 + 10) / 10 = 1.3 seconds, and
   * the modifier removes itself when done.
   */
  @Override
  public void reset(){
    this.clearEntityModifiers();
    this.setScale(0);        
    ScaleModifier em = new ScaleModifier((A.genT.random(10) + 10)/10.0f, 0, 1, EaseQuartOut.getInstance());
    em.setAutoUnregisterWhenFinished(true);
    this.registerEntityModifier(em);
  }
}

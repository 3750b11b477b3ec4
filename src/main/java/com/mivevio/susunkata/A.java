/*
 * Holds the game's global state as static fields. These cover fixed configuration such as the 800
 * by 480 camera size, scene keys and remote URLs, and the engine objects, sounds and fonts that
 * are set once the game is running. They also hold the shared tool and database helpers and one
 * DynTextureRegion per image asset. The texture holders only record paths, and each loads its
 * image on first load() through gameT, so gameT must be assigned before any region is used. Class
 * initialization runs the field initializers in textual order and then the static block, which
 * fills the game background array sized by MAX_PICTURE_LOADED.
 */
package com.mivevio.susunkata;

import com.mivevio.susunkata.db.DBService;
import com.mivevio.tool.GameTool;
import com.mivevio.tool.GenTool;
import com.mivevio.tool.WebTool;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.Font;
import org.andengine.util.color.Color;

public class A {
	
	/**
	 * Mirrors the build's debug flag, and with DEBUG false in BuildConfig this is false. Both are
	 * compile-time constants, so the compiler can drop code guarded by this flag.
	 */
	public static final boolean DEVELOPMENT = BuildConfig.DEBUG ;
	//<-- config
	public static final float CAMERA_WIDTH 	= 800f , CAMERA_HEIGHT = 480f;
	/**
	 * Scene identifiers are plain string constants with distinct values; for example, CATEGORY1
	 * through CATEGORY3 are three separate keys.
	 */
	public static final String SCENE_MENU="MENU", SCENE_GAME = "GAME"  , SCENE_CREDIT = "CREDIT"  , 
			SCENE_CORPORATE = "CORPORATE", SCENE_HELP = "HELP", SCENE_CATEGORY1 = "CATEGORY1" , SCENE_CATEGORY2 = "CATEGORY2" , SCENE_CATEGORY3 = "CATEGORY3"; 
	public static final String APP_BROADCAST_URL = "http://www.game-studio.example/susunkata/update.txt";
	/**
	 * Unlike the URLs around them, this field and the next are not final, so they can be
	 * reassigned while running. One uses the market: scheme and the other the https form of the
	 * same listing id.
	 */
	public static String GOOGLEPLAY_IKLAN_MARKET_URL = "market://details?id=com.mivevio.tebakkata";
	public static String GOOGLEPLAY_IKLAN_HTTP_URL = "https://play.google.com/store/apps/details?id=com.mivevio.tebakkata";
	public static final String APP_COMMERCIAL_IMG = "http://www.game-studio.example/susunkata/iklan.png";
	public static final String APP_COMMERCIAL_URL = "http://www.game-studio.example/susunkata/iklan.txt";
	public static final String FACEBOOK_APP_ID = "YOUR_FACEBOOK_APP_ID";
	public static final String FACEBOOK_ICON_URL = "http://www.game-studio.example/susunkata/banner.jpg";
	public static final String FACEBOOK_PLAY_HTTP_URL = "https://play.google.com/store/apps/details?id=com.mivevio.susunkata";
	public static int START_PICTURE_LOADED = 0;
	/**
	 * Not final, but reassigning it after the class has loaded does not resize trGameBackground,
	 * which was sized once from this value.
	 */
	public static int MAX_PICTURE_LOADED = 34;
	//--> config
	//<-- engine
	public static Susunkata ctx;
	/**
	 * These engine objects stay null until assigned at runtime, and since they are static, all
	 * code shares one instance of each.
	 */
	public static Camera camera;
	public static Scene scene;
	public static Music music, demoMusic ;
	public static Sound sndPress, sndBoo, sndApplause;
	public static int commercial=0;  
	public static boolean isFbLogged = false; 
	/**
	 * Both flags start false and, being static, keep their values for as long as the class stays
	 * loaded, across every scene.
	 */
	public static boolean pause = false , resLoaded = false ;
	public static Font font, fontNotification;
	//--> engine
	//<-- tool
	public static GenTool genT;
	/**
	 * gameT must be set before any DynTextureRegion.load() call, because load() calls
	 * A.gameT.texture and would fail on a null field.
	 */
	public static WebTool webT;
	public static GameTool gameT ;
	//--> tool
	//<-- db
	public static DBService dbService ;
	//--> db
	//<-- gfx
	public static DynTextureRegion trBackground = new DynTextureRegion("gfx/background.jpg");
	/**
	 * Sized during class initialization from MAX_PICTURE_LOADED, which is declared earlier and so
	 * already holds 34. The slots stay null until the static block below fills them.
	 */
	public static DynTextureRegion[] trGameBackground = new DynTextureRegion[A.MAX_PICTURE_LOADED];
	public static DynTextureRegion trCommercial = new DynTextureRegion("gfx/iklan.png");
	public static DynTextureRegion trCorporate = new DynTextureRegion("gfx/corporate.png");
	public static DynTextureRegion trDevelopment = new DynTextureRegion("gfx/development.jpg");
	public static DynTextureRegion trBlock = new DynTextureRegion("gfx/block.png");
	public static DynTextureRegion trBlockBig = new DynTextureRegion("gfx/blockbig.png");
	public static DynTextureRegion trGuess = new DynTextureRegion("gfx/guess.png");
	public static DynTextureRegion trBlip = new DynTextureRegion("gfx/blip.png");
	public static DynTextureRegion trNotification = new DynTextureRegion("gfx/notification.png");

	//menu
	public static DynTextureRegion trEraser = new DynTextureRegion("gfx/eraser.png");
	public static DynTextureRegion trClear = new DynTextureRegion("gfx/clear.png");
	public static DynTextureRegion trDoor = new DynTextureRegion("gfx/door.png");
	public static DynTextureRegion trFrameSign = new DynTextureRegion("gfx/framesign.png"); 
	public static DynTextureRegion trFrame = new DynTextureRegion("gfx/frame.png");
	public static DynTextureRegion trQuestion = new DynTextureRegion("gfx/questionmark.png");
	public static DynTextureRegion trAskFb = new DynTextureRegion("gfx/askfb.png");
	public static DynTextureRegion trNext = new DynTextureRegion("gfx/next.png");
	public static DynTextureRegion trBack = new DynTextureRegion("gfx/back.png");
	public static DynTextureRegion trInfo = new DynTextureRegion("gfx/info.png");

	//category
	public static DynTextureRegion trCatHewanDarat = new DynTextureRegion("gfx/hewandarat.jpg");
	public static DynTextureRegion trCatOlahraga = new DynTextureRegion("gfx/olahraga.jpg");
	public static DynTextureRegion trCatAlam = new DynTextureRegion("gfx/alam.jpg");
	public static DynTextureRegion trCatTeknologi = new DynTextureRegion("gfx/teknologi.jpg");
	public static DynTextureRegion trCatBuah = new DynTextureRegion("gfx/buah.jpg");
	public static DynTextureRegion trCatSayur = new DynTextureRegion("gfx/sayur.jpg");
	public static DynTextureRegion trCatPerabotan = new DynTextureRegion("gfx/perabotan.jpg");
	public static DynTextureRegion trCatBagiantubuh = new DynTextureRegion("gfx/tubuh.jpg");
	public static DynTextureRegion trCatSekolah = new DynTextureRegion("gfx/sekolah.jpg");
	public static DynTextureRegion trCatHewanAir = new DynTextureRegion("gfx/hewanair.jpg");
	public static DynTextureRegion trCatNegara = new DynTextureRegion("gfx/bendera.jpg");
	public static DynTextureRegion trCatDipakai = new DynTextureRegion("gfx/dipakai.jpg");
	public static DynTextureRegion trCatTumbuhan = new DynTextureRegion("gfx/tumbuhan.jpg");
	public static DynTextureRegion trCatKendaraan = new DynTextureRegion("gfx/kendaraan.jpg");
	public static DynTextureRegion trCatRumahsakit = new DynTextureRegion("gfx/rumahsakit.png");
	public static DynTextureRegion trCatSuperhero = new DynTextureRegion("gfx/superhero.jpg");
	public static DynTextureRegion trCatProfesi= new DynTextureRegion("gfx/profesi.jpg");
	public static DynTextureRegion trCatTokobangunan= new DynTextureRegion("gfx/tokobangunan.jpg");
	public static DynTextureRegion trCatBumbudapur= new DynTextureRegion("gfx/bumbudapur.jpg");
	public static DynTextureRegion trCatHewanDarat2 = new DynTextureRegion("gfx/hewandarat2.jpg");

	//game constructor
	public static DynTextureRegion trSound = new DynTextureRegion("gfx/sound.png");
	public static DynTextureRegion trCredit = new DynTextureRegion("gfx/credit.png");
	public static DynTextureRegion trFbshare = new DynTextureRegion("gfx/facebookshare.png");
	public static DynTextureRegion trCheck = new DynTextureRegion("gfx/check.png");
	public static DynTextureRegion trLoading = new DynTextureRegion("gfx/loading.png");
	public static DynTextureRegion trStar = new DynTextureRegion("gfx/star.png");
	//--> gfx
	//<-- text
	public static Color orange = new Color(1.0f, 0.49803922f, 0.14901961f), gray = new Color(0.63529414f, 0.63529414f, 0.63529414f);
	//--> text
	static{

		// Runs after every field initializer above, so the array already exists. With length 34 it
		// creates holders for gfx/bg/bg0.jpg through gfx/bg/bg33.jpg, where index i maps to file
		// bg i.
		for(int i=0; i < A.trGameBackground.length; i++){
			A.trGameBackground[i] = new DynTextureRegion("gfx/bg/bg" + i + ".jpg");
		}
	}
}

/*
 * Runs one level of a puzzle in which the player drags balls onto holes until the lines between
 * the balls form the same pattern as the lines between the holes. AndEngine calls the lifecycle
 * methods in order: onLoadEngine sets up the camera, onLoadResources reads the level through
 * loadLevelData and loads textures sized by it, onLoadScene builds sprites and lines from the
 * level arrays, and onLoadComplete places the lines. During a drag, each ball's touch handler
 * updates fallInto, dotX and dotY and redraws the lines. On release, checkGraphMatch decides
 * whether the level is won, and winActions saves progress and offers Back or Continue.
 */
package com.melvolor.iso;

import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.IOException;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.WakeLockOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.primitive.Line;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.anddev.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * The activity is also the click listener of its own pop-up menu, so onMenuItemClicked receives
 * the Return and Quit taps. The level counts and scale are static fields. A value set by one
 * instance's loadLevelData is therefore still visible to the next instance until that instance
 * loads its own level. The position, link and texture arrays are instance fields, so each new
 * activity starts with fresh arrays.
 */
public class GameDisplay extends BaseGameActivity implements MenuScene.IOnMenuItemClickListener {

    private static final int EFFECTIVE_CAMERA_WIDTH = 480;
    private static final int EFFECTIVE_CAMERA_HEIGHT = 720;
    /**
     * Camera size and the reference centre are copied from StartActivity's static values when this
     * class is first initialized. Later changes to those StartActivity fields do not reach these
     * constants.
     */
    private static final int CAMERA_WIDTH = StartActivity.effectiveWidth;
    private static final int CAMERA_HEIGHT = StartActivity.effectiveHeight;
    /**
     * CenterW and CenterH are the reference point for every level coordinate and for the drag
     * bounds. The play field is treated as 480 by 720 around that point: x runs from CenterW-240
     * to CenterW+240 and y from CenterH-360 to CenterH+360.
     */
    private static final int CenterW = StartActivity.CenterW;
    private static final int CenterH = StartActivity.CenterH;
    
    /**
     * IDs given to the two pop-up items in createPopUpMenuScene and matched in onMenuItemClicked.
     * They must stay distinct, because the switch there tells the items apart by ID alone.
     */
    protected static final int MENU_RETURNYES = 0;
    protected static final int MENU_QUITNO = MENU_RETURNYES + 1;
    
    /**
     * Eighty units taken off the top of the play field by the drag bounds check. A ball's top edge
     * may not rise above CenterH-360+80.
     */
    protected static final float buffer = 40*2;
 
    protected Camera mCamera;
    
    /**
     * Array capacities: dotNumber bounds dotCount and lineNumber bounds lineCount. The arrays
     * below are sized from these values once per instance. The largest levels use 26 balls and 48
     * lines, so a level beyond those limits needs larger capacities here first, or indexing past
     * the end will throw.
     */
    protected static int dotNumber = 30;
    protected static int lineNumber = 50;
    /**
     * Counts for the loaded level. loadLevelData writes them, and every loop over balls and lines
     * reads them. Because they are static, they keep the previous level's values until the next
     * call.
     */
    public static int dotCount = 0;
    public static int lineCount = 0;
    /**
     * Scale for the current level. Below 0.8 the ball and hole images come from the small asset
     * folder. It also multiplies both line thicknesses in onLoadScene; at 0.6 the hole lines are
     * 7.2 times sRatio wide instead of 12.
     */
    public static float size = 1;
    /**
     * Progress marker set to 2, 3, 4 and 5 as onLoadEngine, onLoadResources, onLoadScene and
     * onLoadComplete run in turn. onResume tests StartActivity's field of the same name, not this
     * one.
     */
    public static int resumeError = 1;    
    /**
     * Set by winActions and cleared in onLoadResources. While it is true, the back key no longer
     * opens the pop-up menu.
     */
    public boolean won = false; 
    
    private BitmapTextureAtlas mBitmapTextureAtlas; 
    private BitmapTextureAtlas mBack;
    private BitmapTextureAtlas mGo;
    private BitmapTextureAtlas mWinFloor;
    private BitmapTextureAtlas mWin;
    private TextureRegion mBackgroundTextureRegion;
    private TextureRegion mBackRegion;
    private TextureRegion mGoRegion;
    private TextureRegion mWinRegion; 
    private TextureRegion mWinRegionFloor; 
    Sprite backGraphic;
    Sprite goGraphic;
    Sprite winGraphic;
    Sprite winGraphicFloor;
     
    /**
     * One atlas and one region per ball and per hole. onLoadResources fills entries 0 to
     * dotCount-1, and entries beyond that stay null; onLoadScene reads only the filled range.
     */
    private BitmapTextureAtlas[] mBallTexture = new BitmapTextureAtlas[dotNumber];
    private TextureRegion[] mBallTextureRegion = new TextureRegion[dotNumber];
    private BitmapTextureAtlas[] mHoleTexture = new BitmapTextureAtlas[dotNumber];
    private TextureRegion[] mHoleTextureRegion = new TextureRegion[dotNumber];
    /**
     * Sprites indexed like the dots. The ball sprites are the ones the player drags; the hole
     * sprites never move after onLoadScene.
     */
    Sprite[] ballSprite = new Sprite[dotNumber];
    Sprite[] holeSprite = new Sprite[dotNumber];
    /**
     * movingLine[j] joins balls linkA[j] and linkB[j], and staticLine[j] joins the holes with the
     * same two indices. Both drawings therefore come from one edge list, and the hole picture
     * shows the target pattern.
     */
    Line[] movingLine = new Line[lineNumber];
    Line[] staticLine = new Line[lineNumber];
    
    /**
     * Top-left corners, not centres. dotX and dotY start as the level's ball positions and are
     * then refreshed from the sprites by updateStones. holeX and holeY stay fixed once the level
     * is loaded.
     */
    float[] dotX = new float[dotNumber];
    float[] dotY = new float[dotNumber];
    float[] holeX = new float[dotNumber];
    float[] holeY = new float[dotNumber];

    /**
     * Adjacency of the level graph. Each edge is set in one direction only, for example
     * connect[0][1] but not connect[1][0], so every reader tests both orders. The same matrix
     * describes both the balls and the holes.
     */
    boolean[][] connect = new boolean[dotNumber][dotNumber];
    /**
     * Edge list used for drawing: line j joins node linkA[j] to node linkB[j]. loadLevelData
     * resets every slot to -1 first, so each level must fill all slots below its lineCount.
     */
    int [] linkA = new int [lineNumber];
    int [] linkB = new int [lineNumber];
    /**
     * Hole index each ball currently sits in, or -1 when the ball is in no hole. checkGraphMatch
     * needs every entry below dotCount to hold a hole index before it compares any links.
     */
    int [] fallInto = new int [dotNumber];

    protected Scene scene;
    protected MenuScene mPopUpMenuScene;
    protected TextureRegion mPopUpYesTextureRegion;
    protected TextureRegion mPopUpNoTextureRegion;
    private BitmapTextureAtlas mPopUpMenuTexture;
    /**
     * True while the pop-up menu is attached as a child scene. onKeyDown and onMenuItemClicked
     * both update it whenever they open or close the menu.
     */
    private boolean popupDisplayed;
    /**
     * Created in onLoadEngine. The button and menu handlers use it to post the screen-switch
     * runnables after a short delay.
     */
    private Handler mHandler;
    /**
     * Four sound effects loaded in onLoadResources. An asset that fails to load leaves its field
     * null, because the IOException is only printed.
     */
    Sound mButtonSound;
    Sound mActionSound;
    Sound mHoleSound;
    Sound mWinning;

    /**
     * First AndEngine callback. It builds a portrait engine whose camera covers the
     * StartActivity-sized area. It also keeps the screen on while the game is running. Music and
     * sound support are enabled here, which SoundFactory needs in onLoadResources.
     */
    @Override
    public Engine onLoadEngine() {  
        resumeError = 2;
        // The handler must exist before any button or menu tap posts a runnable to it.
        mHandler = new Handler();
        mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        // RatioResolutionPolicy scales the render surface while keeping the camera's aspect ratio.
        final EngineOptions engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.PORTRAIT, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), mCamera);
        engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
        engineOptions.setNeedsMusic(true);
        engineOptions.setNeedsSound(true);
        return new Engine(engineOptions);
    }

    /**
     * Loads every texture and sound. The work is split around loadLevelData because the number of
     * ball and hole textures and the image folder depend on the level.
     */
    @Override
    public void onLoadResources() {
        resumeError = 3;

        // The background image is read from gfx/Play/ into a 512 by 1024 atlas at its origin. The
        // atlas is then handed to the texture manager so it can be drawn.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/Play/");
        this.mBitmapTextureAtlas = new BitmapTextureAtlas(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        this.mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "PlayBk.png", 0, 0);
        this.mEngine.getTextureManager().loadTexture(this.mBitmapTextureAtlas);
        
        SoundFactory.setAssetBasePath("sfx/");
        MusicFactory.setAssetBasePath("sfx/");
        // Each sound has its own try block, so one missing file does not stop the others from
        // loading. A failed sound leaves its field null.
        try {
            this.mButtonSound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "button1.wav");
        } catch (IOException e) {
            e.printStackTrace();
        }  
        try {
            this.mActionSound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "sand.wav");
        } catch (IOException e) {
            e.printStackTrace();
        }  
        try {
            this.mHoleSound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "hole.wav");
        } catch (IOException e) {
            e.printStackTrace();
        }  
        try {
            this.mWinning = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "win.wav");
        } catch (IOException e) {
            e.printStackTrace();
        }  
        
        // Must come before the ball and hole loop below, which reads dotCount and size.
        // onLoadScene also depends on it, reading the coordinate and link arrays filled here.
        loadLevelData(Settings.getCurrentLevel()); 

        // Cleared here because a replay or a Continue starts a new level through this same
        // callback.
        won = false;         
       
        // The win overlay, win banner and Back and Continue buttons each get their own atlas. All
        // four are loaded now, but only winActions makes them visible.
        this.mWinFloor = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        this.mWinRegionFloor = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mWinFloor, this, "screen.png", 0, 0);
        this.mEngine.getTextureManager().loadTexture(this.mWinFloor);

        this.mWin = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        this.mWinRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mWin, this, "win.png", 0, 0);
        this.mEngine.getTextureManager().loadTexture(this.mWin);
        
        this.mBack = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        this.mBackRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBack, this, "back.png", 0, 0);
        this.mEngine.getTextureManager().loadTexture(this.mBack);

        this.mGo = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        this.mGoRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mGo, this, "continue.png", 0, 0);
        this.mEngine.getTextureManager().loadTexture(this.mGo);
        
        // Levels with size below 0.8 (the 0.6 and 0.4 levels in loadLevelData) switch the ball and
        // hole images to the small folder. Only this loop uses that folder, because the path is
        // reset right after it.
        if(size < 0.8f)
            BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/Play/small/");

        // Every ball and every hole gets its own 256 by 256 atlas holding the same image. Level
        // 15, with 26 balls, therefore loads 52 such atlases.
        for(int j=0; j < dotCount; j++){
            mBallTexture[j] = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
            this.mBallTextureRegion[j] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBallTexture[j], this, "ball.png", 0, 0);
            this.mEngine.getTextureManager().loadTexture(mBallTexture[j]);
            mHoleTexture[j] = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
            this.mHoleTextureRegion[j] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mHoleTexture[j], this, "hole.png", 0, 0);
            this.mEngine.getTextureManager().loadTexture(mHoleTexture[j]);
        }

        // Restores the default folder so the pop-up images are read from gfx/Play/ even after a
        // small-size level switched the path.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/Play/");
        this.mPopUpMenuTexture = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Both pop-up images share one 512 by 512 atlas. The No image is placed at y 130 so its
        // region sits below the Yes image.
        this.mPopUpYesTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mPopUpMenuTexture, this, "return_yes.png", 0, 0);
        this.mPopUpNoTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mPopUpMenuTexture, this, "quit_no.png", 0, 130);
        this.mEngine.getTextureManager().loadTexture(this.mPopUpMenuTexture);
    }

    /**
     * Builds the scene in draw order: background, hole lines, holes, ball lines, balls, then the
     * win overlay and buttons. Later children are drawn on top. That is why the lines run under
     * the balls and the win screen covers everything else.
     */
    @Override
    public Scene onLoadScene() {
        resumeError = 4;
        // Registers a frame-rate logger as an update handler on the engine.
        this.mEngine.registerUpdateHandler(new FPSLogger());
        // A scene with one layer. Each getLastChild() call below returns that layer, so every
        // sprite and line is attached to it.
        this.scene = new Scene(1);
        this.scene.setBackground(new ColorBackground(0,0,0));

        // Needs mCamera from onLoadEngine and the pop-up regions from onLoadResources, so it
        // cannot run any earlier.
        this.createPopUpMenuScene();
        
        // Centres the background on the camera. For example, a 480-wide region on a 480-wide
        // camera gives x 0, and a 400-wide one gives x 40.
        final float centerX = (CAMERA_WIDTH - this.mBackgroundTextureRegion.getWidth()) / 2;
        final float centerY = (CAMERA_HEIGHT - this.mBackgroundTextureRegion.getHeight()) / 2;
        final Sprite background = new Sprite(centerX, centerY, this.mBackgroundTextureRegion);
        this.scene.getLastChild().attachChild(background);
        
        // Hole lines are first drawn between hole top-left corners. drawLines in onLoadComplete
        // later moves them to the centres. Thickness is 12 times size times sRatio, so at size 1
        // the lines are 12 times sRatio wide.
        for(int j=0;j<lineCount;j++){
            staticLine[j] = new Line(holeX[linkA[j]], holeY[linkA[j]], holeX[linkB[j]], holeY[linkB[j]], 12*size*StartActivity.sRatio);
            staticLine[j].setColor(0.73f, 0.44f, 0.043f);
            this.scene.getLastChild().attachChild(staticLine[j]);
            staticLine[j].setVisible(true);
        }
        
        // Holes are attached after the hole lines, so the line ends appear to run beneath the hole
        // images.
        for(int j=0;j<dotCount;j++){
            holeSprite[j] = new Sprite(holeX[j], holeY[j], this.mHoleTextureRegion[j]);
            this.scene.getLastChild().attachChild(holeSprite[j]);
            holeSprite[j].setVisible(true);
        }
        
        // Ball lines are black and thinner, at 5 times size times sRatio. They are attached after
        // the holes and before the balls, so they show over holes but under balls.
        for(int j=0;j<lineCount;j++){
            movingLine[j] = new Line(dotX[linkA[j]], dotY[linkA[j]], dotX[linkB[j]], dotY[linkB[j]], 5*size*StartActivity.sRatio);
            movingLine[j].setColor(0, 0, 0);
            this.scene.getLastChild().attachChild(movingLine[j]);
            movingLine[j].setVisible(true);
        }

        // Each ball is an anonymous Sprite. Its touch handler captures the loop index as ball.
        // That index is used to skip the ball itself in the collision test and to write its own
        // fallInto entry.
        for(int j=0;j<dotCount;j++){
            final int ball = j;
            ballSprite[j] = new Sprite(dotX[j],dotY[j], this.mBallTextureRegion[j])
            {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                    switch(pSceneTouchEvent.getAction()) {
                        case TouchEvent.ACTION_DOWN:
                            // Pressing a ball only plays the drag sound; the position changes on
                            // MOVE events.
                            GameDisplay.this.mActionSound.play();
                            break;
                        case TouchEvent.ACTION_UP:
                            // The win is checked only on release. A drag that passes through a
                            // correct layout does not count until the finger lifts.
                            checkGraphMatch();
                            break;
                        case TouchEvent.ACTION_MOVE:
                            // keep the ball inside the play field, below the top banner area
                            boolean leave = false;
                            // The touch point plus half the ball's size must stay inside the
                            // field. Example: CenterW 240 and ball width 40, touch at x 470: 470 +
                            // 20 = 490 > 480, so leave is set and the ball stays where it was.
                            if(pSceneTouchEvent.getX() + this.getWidth()/2 > CenterW + 240)
                                leave = true;
                            if(pSceneTouchEvent.getX() - this.getWidth()/2 < CenterW - 240)
                                leave = true;
                            if(pSceneTouchEvent.getY() + this.getHeight()/2 > CenterH + 360)
                                leave = true;
                            // The top limit is lowered by buffer. With CenterH 360 and a ball
                            // height of 40, a touch at y 90 gives 90 - 20 = 70, which is below 80,
                            // so the move is refused.
                            if(pSceneTouchEvent.getY() - this.getHeight()/2 < CenterH - 360 + buffer)
                                leave = true;
                            // Refuses the move if the finger comes within this ball's width of any
                            // other ball's centre. Squared values are compared, so no square root
                            // is needed: with width 40, any point whose squared distance is under
                            // 1600 is blocked.
                            boolean hitBall = false;
                            for(int w=0;w<dotCount;w++){
                                if(w != ball){
                                    float dx = pSceneTouchEvent.getX() - (ballSprite[w].getX()+ballSprite[w].getWidth()/2);
                                    float dy = pSceneTouchEvent.getY() - (ballSprite[w].getY()+ballSprite[w].getHeight()/2);
                                    float distance = dx*dx + dy*dy;
                                    // The radius is the dragged ball's own width, not the other
                                    // ball's, so at size 1 and size 0.6 the blocking distance
                                    // follows the image in use.
                                    if(distance < this.getWidth()*this.getWidth())
                                        hitBall = true;
                                }
                            }
                            // Looks for a hole whose centre is within this ball's width of the
                            // finger. The loop does not stop at a match, so if several holes
                            // qualify the highest index wins. A ball already in a hole sits
                            // exactly on that hole's centre, so the ball check above also blocks
                            // dropping a second ball onto a taken hole.
                            boolean hitHole = false;
                            int hitSpot = -1;
                            for(int w=0;w<dotCount;w++){
                                float dx = pSceneTouchEvent.getX() - (holeSprite[w].getX()+holeSprite[w].getWidth()/2);
                                float dy = pSceneTouchEvent.getY() - (holeSprite[w].getY()+holeSprite[w].getHeight()/2);
                                float distance = dx*dx + dy*dy;
                                if(distance < this.getWidth()*this.getWidth()){
                                    hitHole = true;
                                    hitSpot = w;
                                }
                            }
                            // A refused move leaves the sprite and its fallInto entry as they
                            // were. The arrays and lines are still refreshed after the branch.
                            if(!leave && !hitBall){
                                if(!hitHole){
                                    // Centres the ball on the finger and marks it as being in no
                                    // hole, which blocks a win until it is placed again.
                                    this.setPosition(pSceneTouchEvent.getX() - this.getWidth()/2, pSceneTouchEvent.getY() - this.getHeight()/2);
                                    fallInto[ball] = -1;
                                }else{
                                    // Snaps the ball's centre onto the hole's centre whatever the
                                    // two sprite sizes are. For a 60-wide hole at x 200 and a
                                    // 40-wide ball, the ball's x becomes 200 + 30 - 20 = 210.
                                    this.setPosition(holeSprite[hitSpot].getX() + holeSprite[hitSpot].getWidth()/2 - this.getWidth()/2, holeSprite[hitSpot].getY() + holeSprite[hitSpot].getHeight()/2 - this.getHeight()/2);
                                    // The hole sound plays only when the ball enters a different
                                    // hole, not on every move event while it stays over the same
                                    // one.
                                    if(fallInto[ball] != hitSpot)
                                        mHoleSound.play();
                                    fallInto[ball] = hitSpot;
                                }
                            }
                            // Copies sprite positions into dotX and dotY first, because
                            // updateLines reads those arrays rather than the sprites.
                            updateStones();
                            updateLines();
                            break;
                    }
                    // Claims every event on the ball, so the touch is not passed on to other
                    // areas.
                    return true;
                 }
             };
             // With touch-area binding on, MOVE events keep going to the ball that received the
             // press even if the finger moves faster than the sprite. The call repeats for each
             // ball but sets the same scene flag each time.
             this.scene.registerTouchArea(ballSprite[j]);
             this.scene.setTouchAreaBindingEnabled(true);
             this.scene.getLastChild().attachChild(ballSprite[j]);
             ballSprite[j].setVisible(true);
         }
        
        // The overlay covers the whole 480 by 720 field. Like the banner, it is created hidden and
        // above all game sprites, so winActions only has to make it visible.
        winGraphicFloor = new Sprite(CenterW-240, CenterH-360, this.mWinRegionFloor);
        this.scene.getLastChild().attachChild(winGraphicFloor); 
        winGraphicFloor.setVisible(false);
        
        winGraphic = new Sprite(CenterW-190, CenterH-220, this.mWinRegion);
        this.scene.getLastChild().attachChild(winGraphic); 
        winGraphic.setVisible(false);
               
        // Back button, placed left of centre. It is not registered as a touch area here, so it
        // cannot be tapped until winActions registers it.
        backGraphic = new Sprite(CenterW - 100-45, CenterH, this.mBackRegion)
        {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                switch(pSceneTouchEvent.getAction()) {
                    case TouchEvent.ACTION_DOWN:
                        break;
                    case TouchEvent.ACTION_UP:
                        // Clearing every touch area stops a second tap from posting the launch
                        // again. The screen switch runs 5 ms later on the handler.
                        scene.clearTouchAreas();
                        mButtonSound.play();
                        mHandler.postDelayed(mLaunchLevelDisplay, 5);
                        break;
                }
        return true;
        }};
        this.scene.getLastChild().attachChild(backGraphic);
        backGraphic.setVisible(false);

        // Continue button, placed right of centre. winActions registers it only when a following
        // level exists.
        goGraphic = new Sprite(CenterW+100-45, CenterH, this.mGoRegion)
        {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                switch(pSceneTouchEvent.getAction()) {
                    case TouchEvent.ACTION_DOWN:
                        break;
                    case TouchEvent.ACTION_UP:
                        // Back and Continue take no second tap, so only one screen is launched.
                        scene.clearTouchAreas();
                        mButtonSound.play();
                        // Starting GameDisplay again makes the new instance load Settings' current
                        // level, which winActions has already raised by one, so this opens the
                        // next level. The switch runs after 500 ms.
                        mHandler.postDelayed(mLaunchGameDisplay, 500);
                        break;
                }
        return true;
        }};
        this.scene.getLastChild().attachChild(goGraphic);
        goGraphic.setVisible(false);
        
        return this.scene;
    }
    
    /**
     * Last lifecycle callback, run once the scene is in place. drawLines moves every ball and hole
     * line so it ends at the centres of its sprites.
     */
    @Override
    public void onLoadComplete() {
        resumeError = 5;
        drawLines();
    }

    /**
     * Opens the level list and finishes this activity, so pressing back on the level list does not
     * return to the finished game.
     */
    private Runnable mLaunchLevelDisplay = new Runnable() {
        public void run() { 
           GameDisplay.this.startActivity(new Intent(GameDisplay.this, LevelDisplay.class)); 
           GameDisplay.this.finish();
        }
    };
    
    /**
     * Opens a new instance of this same activity and finishes the current one. The new instance
     * takes its level from Settings in onLoadResources.
     */
    private Runnable mLaunchGameDisplay = new Runnable() {
        public void run() { 
           GameDisplay.this.startActivity(new Intent(GameDisplay.this, GameDisplay.class)); 
           GameDisplay.this.finish();
        }
    };
    
    /**
     * Back toggles the pop-up: it closes the menu if shown and opens it if hidden, unless the
     * level is won. Back is reported as handled in every case, so it never closes the activity
     * directly; other keys go to the base class.
     */
    @Override
    public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
        boolean handled = true;
        if(pKeyCode == KeyEvent.KEYCODE_BACK && pEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if(this.popupDisplayed) {
                this.mPopUpMenuScene.back();
                this.popupDisplayed = false;
            } else if (!won){
                // The game scene stays drawn behind the menu, while the menu takes updates and
                // touches modally, so balls cannot be dragged while it is open.
                this.scene.setChildScene(this.mPopUpMenuScene, false, true, true);
                this.popupDisplayed = true;
            }
        } else {
            handled = super.onKeyDown(pKeyCode, pEvent);
        }
        return handled;
    }
    
    /**
     * Return (ID 0) clears the menu's touch areas so a second tap cannot post again, then opens
     * the level list after 5 ms. Quit (ID 1) closes the menu and play resumes. Any other ID
     * returns false, reporting the click as unhandled.
     */
    @Override
    public boolean onMenuItemClicked(final MenuScene pMenuScene, final IMenuItem pMenuItem, final float pMenuItemLocalX, final float pMenuItemLocalY) { 
        switch(pMenuItem.getID()) {
            case MENU_RETURNYES:
                pMenuScene.clearTouchAreas();
                mButtonSound.play();
                mHandler.postDelayed(mLaunchLevelDisplay, 5);
                return true;
            case MENU_QUITNO:
                mButtonSound.play();
                // back() removes the menu child scene. popupDisplayed must be cleared with it, or
                // the next back key press would try to close a menu that is no longer shown.
                this.mPopUpMenuScene.back();
                this.popupDisplayed = false;
                return true;
            default:
                return false;
        }
    }

    /**
     * Builds the two-item menu shown when back is pressed. It must run after onLoadResources has
     * created the pop-up regions, because the items are built from them.
     */
    protected void createPopUpMenuScene() {
        this.mPopUpMenuScene = new MenuScene(this.mCamera);
       
        final SpriteMenuItem returnYesItem = new SpriteMenuItem(MENU_RETURNYES, this.mPopUpYesTextureRegion);
        // Standard alpha blending, so the images' transparent edges mix with the game scene drawn
        // behind them.
        returnYesItem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        this.mPopUpMenuScene.addMenuItem(returnYesItem);
        
        final SpriteMenuItem quitNoItem = new SpriteMenuItem(MENU_QUITNO, this.mPopUpNoTextureRegion);
        quitNoItem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        this.mPopUpMenuScene.addMenuItem(quitNoItem);
       
        // Called after both items are added, so the layout covers both items.
        this.mPopUpMenuScene.buildAnimations();
       
        // No backdrop is drawn, so the game stays visible around the menu.
        this.mPopUpMenuScene.setBackgroundEnabled(false);
       
        // The activity receives the item clicks through onMenuItemClicked.
        this.mPopUpMenuScene.setOnMenuItemClickListener(this);
    }
      
    /**
     * Replaces AndEngine's default content view with a FrameLayout that stacks an ad banner over
     * the render surface. The banner is placed at the top centre.
     */
    @Override
    protected void onSetContentView() {
        final FrameLayout frameLayout = new FrameLayout(this);
        final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);

        // A banner-sized ad view, requested once when the view is built.
        adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000000");
        adView.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        adView.loadAd(new AdRequest());
         
        // The engine renders into this surface view, which fills the frame under the banner.
        this.mRenderSurfaceView = new RenderSurfaceView(this);
        this.mRenderSurfaceView.setRenderer(this.mEngine);
        
        // Reuses the base class's layout params for the surface, so its size and position match
        // what AndEngine would set.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) super.createSurfaceViewLayoutParams());
        frameLayout.addView(this.mRenderSurfaceView, layoutParams);

        // Added after the surface view, so the banner is drawn above the game; the buffer in the
        // drag bounds check covers the top of the play field.
        frameLayout.addView(adView, adLayoutParams);
              
        this.setContentView(frameLayout, frameLayoutLayoutParams);
    }

    /**
     * Kept so onDestroy can release it. It is null only if onSetContentView never ran.
     */
    private AdView adView;
    
    /**
     * Releases the ad view before the base class tears down the activity.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }    
        super.onDestroy();
    }
    
    /**
     * If StartActivity's resumeError is not 5, shows a short toast and finishes this activity. The
     * base class's onResume still runs in both cases.
     */
    @Override
    public void onResume() {
        if(StartActivity.resumeError != 5){
            Toast.makeText(this, "Game Crash type 3", Toast.LENGTH_SHORT).show();
            int crash = MainMenuActivity.errorkicker[3];
            this.finish();
        }
        super.onResume(); 
    }  
    
    /**
     * Copies each ball's current top-left position into dotX and dotY, the arrays that updateLines
     * and drawLines read.
     */
    public void updateStones(){
        for(int j=0;j<dotCount;j++){
            dotX[j] = ballSprite[j].getX();
            dotY[j] = ballSprite[j].getY();
        }
    }
    
    /**
     * Places both line sets between node centres, taken as the top-left corner plus half the
     * sprite size. Example: a 40-wide ball at (100, 200) gives a line end at (120, 220). It is
     * called once, from onLoadComplete.
     */
    public void drawLines(){
        for(int j=0;j<lineCount;j++){
            movingLine[j].setPosition(dotX[linkA[j]]+ballSprite[linkA[j]].getWidth()/2, dotY[linkA[j]]+ballSprite[linkA[j]].getHeight()/2, (dotX[linkB[j]]+ballSprite[linkB[j]].getWidth()/2), (dotY[linkB[j]]+ballSprite[linkB[j]].getHeight()/2));
            // Hole lines are repositioned only here, because holes do not move after the scene is
            // built.
            staticLine[j].setPosition(holeX[linkA[j]]+holeSprite[linkA[j]].getWidth()/2, holeY[linkA[j]]+holeSprite[linkA[j]].getHeight()/2, holeX[linkB[j]]+holeSprite[linkB[j]].getWidth()/2, holeY[linkB[j]]+holeSprite[linkB[j]].getHeight()/2);
        }
    }
      
    /**
     * Moves only the ball lines. It runs on every drag event, after updateStones has refreshed
     * dotX and dotY.
     */
    public void updateLines(){        
        for(int j=0;j<lineCount;j++){
            movingLine[j].setPosition(dotX[linkA[j]]+ballSprite[linkA[j]].getWidth()/2, dotY[linkA[j]]+ballSprite[linkA[j]].getHeight()/2, (dotX[linkB[j]]+ballSprite[linkB[j]].getWidth()/2), (dotY[linkB[j]]+ballSprite[linkB[j]].getHeight()/2));
        }
    }

    // Won when every ball sits in a hole and the ball links match the hole links.
    public void checkGraphMatch(){
        // First step: any ball whose fallInto is -1 means the board is not full, and the check
        // ends without a win.
        boolean holesFilled = true;
        boolean correctMatch = false;  
        for(int j = 0; j < dotCount; j++){
            if(fallInto[j] == -1)
                holesFilled = false;
        }
        // Second step: compares each unordered pair j < k once. Balls j and k must be linked
        // exactly when their holes are linked. Both orders are tested because connect holds each
        // edge in one direction only.
        if(holesFilled){
            correctMatch = true;
            // Example from level 0, where ball 0 links to all the others. With fallInto
            // {0,3,1,2,4}, pair (0,1) has linked balls in holes 0 and 3, which are linked. Pair
            // (1,2) has unlinked balls in holes 3 and 1, which are also unlinked. Every pair
            // agrees, so the board counts as a win.
            for(int j = 0; j < dotCount-1; j++){
                for(int k = j+1; k < dotCount; k++){
                    boolean ballsA = false;
                    boolean holesA = false;                    
                    if(connect[j][k] || connect[k][j])
                        ballsA = true;
                    if(connect[fallInto[j]][fallInto[k]] || connect[fallInto[k]][fallInto[j]])
                        holesA = true;
                    // A single disagreeing pair is enough to fail. The loop does not stop early,
                    // so the cost is the same for any board.
                    if(ballsA != holesA)
                        correctMatch = false;
                }
            }
        }
        // winActions runs at most once per level, because it unregisters the balls, and without
        // them no further release reaches this check.
        if(correctMatch){
            winActions();
        }
    }
     
    /**
     * Ends the level. It disables dragging, marks the level won and plays the win sound. It then
     * moves the current level up by one, raising the top level if needed, and saves both. Finally
     * it shows the win screen with Back, plus Continue when a next level exists.
     */
    public void winActions(){
        // Unregistering the balls stops further drags and any further checkGraphMatch calls from
        // release events.
        for(int j = 0; j < dotCount; j++){
            this.scene.unregisterTouchArea(ballSprite[j]);
        }
        // Setting won stops onKeyDown from opening the pop-up on top of the win screen.
        won = true;
        mWinning.play();
        // Example: finishing level 3 with top level 3 sets current to 4 and top to 4. Replaying
        // level 1 with top level 6 sets current to 2 and leaves top at 6.
        Settings.setCurrentLevel(Settings.getCurrentLevel()+1);
        if(Settings.getCurrentLevel()>Settings.getTopLevel()) Settings.setTopLevel(Settings.getCurrentLevel());
        // Both values are written under the keys toplevel and currentlevel, then committed
        // together.
        MainMenuActivity.savedDataEditor.putInt("toplevel", Settings.getTopLevel());
        MainMenuActivity.savedDataEditor.putInt("currentlevel", Settings.getCurrentLevel());
        MainMenuActivity.savedDataEditor.commit();
        winGraphicFloor.setVisible(true);
        winGraphic.setVisible(true);
        backGraphic.setVisible(true);
        // Back becomes tappable only now, because it was created without a touch area.
        this.scene.registerTouchArea(backGraphic);
        // Continue is shown only while the new current level is below LevelDisplay.levelNumber.
        // After the last level, only Back is offered.
        if(Settings.getCurrentLevel()<LevelDisplay.levelNumber){
            goGraphic.setVisible(true);
            this.scene.registerTouchArea(goGraphic);
        }
    }

    /**
     * Resets the graph state, then fills in positions and links for one level. Coordinates are
     * sprite top-left corners, given as offsets from CenterW and CenterH. Positions are not
     * cleared; each case writes indices 0 to dotCount-1. A level number without a case leaves the
     * static size, dotCount and lineCount unchanged.
     */
    public void loadLevelData(int level) {
        // Every ball starts in no hole, over the full capacity, not just the new dotCount.
        for(int i=0;i<dotNumber;i++)
            fallInto[i] = -1;
        // Link slots are set to -1 so each case fills exactly its own range.
        for(int i=0;i<lineNumber;i++){
            linkA[i] = -1;
            linkB[i] = -1;
        }
        // Clears the whole matrix, because levels set different cells and a cell left from an
        // earlier level would change the win test.
        for(int i=0;i<dotNumber;i++)
            for(int j=0;j<dotNumber;j++)
                connect[i][j] = false;      
        switch(level){
        // Level 0: five balls in a row near the top and five holes below. Ball 0 links to each of
        // the other four, forming a star. Hole 0 is at the centre with holes 1 to 4 around it, so
        // ball 0 must land in hole 0 and the rest may go in any order.
        case 0:
            // Size 1 means the full-size ball and hole images and full line widths.
            size = 1;
            dotCount = 5;
            lineCount = 4;
            dotX[0] = CenterW-20;
            dotY[0] = CenterH-250;
            dotX[1] = CenterW-20;
            dotY[1] = CenterH-170;
            dotX[2] = CenterW-100;
            dotY[2] = CenterH-170;
            dotX[3] = CenterW+60;
            dotY[3] = CenterH-170;
            dotX[4] = CenterW+110;
            dotY[4] = CenterH-250;
            
            holeX[0] = CenterW - 30;
            holeY[0] = CenterH;
            holeX[1] = CenterW - 30;
            holeY[1] = CenterH - 100;
            holeX[2] = CenterW - 30;
            holeY[2] = CenterH + 200;
            holeX[3] = CenterW + 90;
            holeY[3] = CenterH;
            holeX[4] = CenterW - 150;
            holeY[4] = CenterH;
            
            // Each link is written twice: once into connect for the win test and once into linkA
            // and linkB for drawing. The two must always describe the same edge.
            connect[0][1] = true;
            linkA[0] = 0;
            linkB[0] = 1;
            connect[0][2] = true;
            linkA[1] = 0;
            linkB[1] = 2;
            connect[0][3] = true;
            linkA[2] = 0;
            linkB[2] = 3;
            connect[0][4] = true;
            linkA[3] = 0;
            linkB[3] = 4;
        break;
        // Level 1: two groups of four balls in 2 by 2 blocks. Balls 0 to 3 form the four-cycle
        // 0-1-3-2-0. Balls 4 to 7 form the triangles 4-5-6 and 5-6-7, which share the edge 5-6,
        // for nine links in all.
        case 1:
            size = 1;
            dotCount = 8;
            lineCount = 9;
            dotX[0] = CenterW-160;
            dotY[0] = CenterH-270;
            dotX[1] = CenterW-80;
            dotY[1] = CenterH-270;
            dotX[2] = CenterW-160;
            dotY[2] = CenterH-190;
            dotX[3] = CenterW-80;
            dotY[3] = CenterH-190;
            dotX[4] = CenterW+40;
            dotY[4] = CenterH-270;
            dotX[5] = CenterW+120;
            dotY[5] = CenterH-270;
            dotX[6] = CenterW+40;
            dotY[6] = CenterH-190;
            dotX[7] = CenterW+120;
            dotY[7] = CenterH-190;

            // Holes sit in the lower half, well below the balls' starting rows around CenterH-270
            // and CenterH-190.
            holeX[0] = CenterW-200;
            holeY[0] = CenterH+150;
            holeX[1] = CenterW+140;
            holeY[1] = CenterH+150;
            holeX[2] = CenterW-140;
            holeY[2] = CenterH+210;
            holeX[3] = CenterW+80;
            holeY[3] = CenterH+210; 
            holeX[4] = CenterW-140;
            holeY[4] = CenterH+90;
            holeX[5] = CenterW-30;
            holeY[5] = CenterH+110;
            // Hole 7 is set before hole 6. Only the index matters, not the order of assignment.
            holeX[7] = CenterW+80;
            holeY[7] = CenterH+90;
            holeX[6] = CenterW-30;
            holeY[6] = CenterH-120;

            connect[0][1] = true;
            linkA[0] = 0;
            linkB[0] = 1;
            connect[0][2] = true;
            linkA[1] = 0;
            linkB[1] = 2;
            connect[1][3] = true;
            linkA[2] = 1;
            linkB[2] = 3;
            connect[2][3] = true;
            linkA[3] = 2;
            linkB[3] = 3;
            connect[4][5] = true;
            linkA[4] = 4;
            linkB[4] = 5;
            connect[4][6] = true;
            linkA[5] = 4;
            linkB[5] = 6;
            connect[5][6] = true;
            linkA[6] = 5;
            linkB[6] = 6;
            connect[6][7] = true;
            linkA[7] = 6;
            linkB[7] = 7;
            connect[5][7] = true;
            linkA[8] = 5;
            linkB[8] = 7;
        break;
        // Level 2: six balls. Links 0-1-2-3-4-0 form a five-cycle, and ball 5 hangs from ball 0
        // alone. Ball 5 can therefore only go in a hole linked to a single other hole.
        case 2:
            size = 1;
            dotCount = 6;
            lineCount = 6;
            dotX[0] = CenterW-20;
            // Offsets such as CenterH-360+100 are measured from the top edge of the 720-high
            // field; ball 0 starts 100 below it.
            dotY[0] = CenterH-360+100;
            dotX[1] = CenterW-20-150;
            dotY[1] = CenterH-360+150;
            dotX[2] = CenterW-20-100;
            dotY[2] = CenterH-360+250;  
            dotX[3] = CenterW-20+100;
            dotY[3] = CenterH-360+250;
            dotX[4] = CenterW-20+150;
            dotY[4] = CenterH-360+150;
            dotX[5] = CenterW-20;
            dotY[5] = CenterH-360+175;

            holeX[0] = CenterW-30;
            holeY[0] = CenterH+130;
            holeX[1] = CenterW-30-50;
            holeY[1] = CenterH-10;
            holeX[2] = CenterW-30-100;
            holeY[2] = CenterH+130;
            holeX[3] = CenterW-30+40;
            holeY[3] = CenterH+40;
            holeX[4] = CenterW-30-140;
            holeY[4] = CenterH+40;
            holeX[5] = CenterW-30+100;
            holeY[5] = CenterH+180+50;

            connect[0][1] = true;
            linkA[0] = 0;
            linkB[0] = 1;
            connect[1][2] = true;
            linkA[1] = 1;
            linkB[1] = 2;
            connect[2][3] = true;
            linkA[2] = 2;
            linkB[2] = 3;
            connect[3][4] = true;
            linkA[3] = 3;
            linkB[3] = 4;
            connect[4][0] = true;
            linkA[4] = 4;
            linkB[4] = 0;
            connect[0][5] = true;
            linkA[5] = 0;
            linkB[5] = 5;
        break;
        // Level 3: ten balls and seventeen links. Balls 1 to 8 form the ring 1-2-3-4-5-6-7-8-1.
        // Ball 0 links to all eight of them and to ball 9, and ball 9 has no other link.
        case 3:
            size = 1;
            dotCount = 10;
            lineCount =17;
            dotX[0] = CenterW-20;
            dotY[0] = CenterH-250-20;
            dotX[1] = CenterW-200-20;
            dotY[1] = CenterH-130-20;
            dotX[2] = CenterW-140-20;
            dotY[2] = CenterH-110-20;
            dotX[3] = CenterW-60-20;
            dotY[3] = CenterH-100-20;
            dotX[4] = CenterW+60-20;
            dotY[4] = CenterH-100-20;
            dotX[5] = CenterW+140-20;
            dotY[5] = CenterH-110-20;
            dotX[6] = CenterW+200-20;
            dotY[6] = CenterH-130-20;
            dotX[7] = CenterW+80-20;
            dotY[7] = CenterH-140-20;
            dotX[8] = CenterW-80-20;
            dotY[8] = CenterH-140-20;
            dotX[9] = CenterW-20;
            dotY[9] = CenterH-50-20;

            // The -27 in each hole y and the -20 in each ball position shift every sprite by a
            // fixed amount from the listed point.
            holeX[0] = CenterW-30;
            holeY[0] = CenterH+100-27;
            holeX[1] = CenterW-30;
            holeY[1] = CenterH+300-27;
            holeX[2] = CenterW+140-30;
            holeY[2] = CenterH+240-27;
            holeX[3] = CenterW+180-30;
            holeY[3] = CenterH+130-27;
            holeX[4] = CenterW+120-30;
            holeY[4] = CenterH+45-27;
            holeX[5] = CenterW-30;
            holeY[5] = CenterH+10-27;
            holeX[6] = CenterW-30-100;
            holeY[6] = CenterH+60-27;
            holeX[7] = CenterW-150-30;
            holeY[7] = CenterH+150-27;
            holeX[8] = CenterW-110-30;
            holeY[8] = CenterH+260-27;
            holeX[9] = CenterW+90-30;
            holeY[9] = CenterH+325-27;

            connect[0][1] = true;
            linkA[0] = 0;
            linkB[0] = 1;
            connect[0][2] = true;
            linkA[1] = 0;
            linkB[1] = 2;
            connect[0][3] = true;
            linkA[2] = 0;
            linkB[2] = 3;
            connect[0][4] = true;
            linkA[3] = 0;
            linkB[3] = 4;
            connect[0][5] = true;
            linkA[4] = 0;
            linkB[4] = 5;
            connect[0][6] = true;
            linkA[5] = 0;
            linkB[5] = 6;
            connect[0][7] = true;
            linkA[6] = 0;
            linkB[6] = 7;
            connect[0][8] = true;
            linkA[7] = 0;
            linkB[7] = 8;

            connect[2][1] = true;
            linkA[8] = 2;
            linkB[8] = 1;
            connect[8][1] = true;
            linkA[9] = 8;
            linkB[9] = 1;
            connect[2][3] = true;
            linkA[10] = 2;
            linkB[10] = 3;
            connect[3][4] = true;
            linkA[11] = 3;
            linkB[11] = 4;
            connect[5][4] = true;
            linkA[12] = 5;
            linkB[12] = 4;
            connect[5][6] = true;
            linkA[13] = 5;
            linkB[13] = 6;
            connect[6][7] = true;
            linkA[14] = 6;
            linkB[14] = 7;
            connect[7][8] = true;
            linkA[15] = 7;
            linkB[15] = 8;
            connect[0][9] = true;
            linkA[16] = 0;
            linkB[16] = 9;
        break;
        // Level 4: ten balls and eleven links. Balls 1 to 9 start as a 3 by 3 grid with ball 0
        // above it. Ball 0 has one link (to ball 3), and balls 3, 4 and 6 have three links each.
        case 4:
            size = 1;
            dotCount = 10;
            lineCount = 11;
            dotX[0] = CenterW+60;
            dotY[0] = CenterH-270;
            dotX[1] = CenterW-80-20;
            dotY[1] = CenterH-190;
            dotX[2] = CenterW-20;
            dotY[2] = CenterH-190;
            dotX[3] = CenterW+60;
            dotY[3] = CenterH-190;
            dotX[4] = CenterW-80-20;
            dotY[4] = CenterH-110;
            dotX[5] = CenterW-20;
            dotY[5] = CenterH-110;
            dotX[6] = CenterW+60;
            dotY[6] = CenterH-110;
            dotX[7] = CenterW-80-20;
            dotY[7] = CenterH-30;
            dotX[8] = CenterW-20;
            dotY[8] = CenterH-30;
            dotX[9] = CenterW+60;
            dotY[9] = CenterH-30;

            holeX[0] = CenterW+120;
            holeY[0] = CenterH+200;
            holeX[1] = CenterW-180;
            holeY[1] = CenterH+100;
            holeX[2] = CenterW-30;
            holeY[2] = CenterH+40;
            holeX[3] = CenterW+120;
            holeY[3] = CenterH+100;
            holeX[4] = CenterW-105;
            holeY[4] = CenterH+130;
            holeX[5] = CenterW-30;
            holeY[5] = CenterH+160;
            holeX[6] = CenterW+45;
            holeY[6] = CenterH+130;
            holeX[7] = CenterW-105;
            holeY[7] = CenterH+250;
            holeX[8] = CenterW-30;
            holeY[8] = CenterH+250;
            holeX[9] = CenterW+45;
            holeY[9] = CenterH+250;

            // Edges may be written with the higher index first, as in 3-0. The win test checks
            // both orders, so direction has no meaning.
            connect[1][2] = true;
            linkA[0] = 1;
            linkB[0] = 2;
            connect[2][3] = true;
            linkA[1] = 2;
            linkB[1] = 3;
            connect[3][0] = true;
            linkA[2] = 3;
            linkB[2] = 0;
            connect[1][4] = true;
            linkA[3] = 1;
            linkB[3] = 4;
            connect[3][6] = true;
            linkA[4] = 3;
            linkB[4] = 6;
            connect[4][5] = true;
            linkA[5] = 4;
            linkB[5] = 5;
            connect[5][6] = true;
            linkA[6] = 5;
            linkB[6] = 6;
            connect[4][7] = true;
            linkA[7] = 4;
            linkB[7] = 7;
            connect[6][9] = true;
            linkA[8] = 6;
            linkB[8] = 9;
            connect[7][8] = true;
            linkA[9] = 7;
            linkB[9] = 8;
            connect[8][9] = true;
            linkA[10] = 8;
            linkB[10] = 9;
        break;
        // Level 5: twelve balls in three separate shapes. They are the single link 7-6, the path
        // 8-9-10-11 and the six-cycle 2-0-1-4-5-3-2.
        case 5:
            size = 1;
            dotCount = 12;
            lineCount = 10;
            dotX[0] = CenterW-200-20;
            dotY[0] = CenterH+100;
            dotX[1] = CenterW+200-20;
            dotY[1] = CenterH+100;
            dotX[2] = CenterW-210-20;
            dotY[2] = CenterH-50;
            dotX[3] = CenterW-200-20;
            dotY[3] = CenterH-250;

            dotX[4] = CenterW+210-20;
            dotY[4] = CenterH-50;
            dotX[5] = CenterW+200-20;
            dotY[5] = CenterH-250;
            dotX[6] = CenterW+70-20;
            dotY[6] = CenterH-100;
            dotX[7] = CenterW-70-20;
            dotY[7] = CenterH-100;

            dotX[8] = CenterW-90-20;
            dotY[8] = CenterH;
            dotX[9] = CenterW-40-20;
            dotY[9] = CenterH+50;

            dotX[10] = CenterW+40-20;
            dotY[10] = CenterH+50;
            dotX[11] = CenterW+90-20;
            dotY[11] = CenterH;

            holeX[0] = CenterW - 60;
            holeY[0] = CenterH+300;
            holeX[1] = CenterW + 60-30;
            holeY[1] = CenterH+230;
            holeX[2] = CenterW - 120-30;
            holeY[2] = CenterH+230;
            holeX[3] = CenterW - 80-30;
            holeY[3] = CenterH+160;
            holeX[4] = CenterW + 20-30;
            holeY[4] = CenterH+160;
            holeX[5] = CenterW - 60;
            holeY[5] = CenterH+220;
            holeX[6] = CenterW - 190-30;
            holeY[6] = CenterH+300;
            holeX[7] = CenterW - 190-30;
            holeY[7] = CenterH+160;
            holeX[8] = CenterW + 120-30;
            holeY[8] = CenterH+160;
            holeX[9] = CenterW + 120-30;
            holeY[9] = CenterH+300;
            holeX[10] = CenterW + 170;
            holeY[10] = CenterH+300;
            holeX[11] = CenterW + 170;
            holeY[11] = CenterH+160;

            // Shapes that are not joined can be solved separately, but each ball still has to be
            // in a hole before checkGraphMatch compares any pairs.
            connect[7][6] = true;
            linkA[0] = 7;
            linkB[0] = 6;
            connect[8][9] = true;
            linkA[1] = 8;
            linkB[1] = 9;
            connect[9][10] = true;
            linkA[2] = 9;
            linkB[2] = 10;
            connect[10][11] = true;
            linkA[3] = 10;
            linkB[3] = 11;
            connect[2][0] = true;
            linkA[4] = 2;
            linkB[4] = 0;
            connect[0][1] = true;
            linkA[5] = 0;
            linkB[5] = 1;
            connect[1][4] = true;
            linkA[6] = 1;
            linkB[6] = 4;
            connect[4][5] = true;
            linkA[7] = 4;
            linkB[7] = 5;
            connect[5][3] = true;
            linkA[8] = 5;
            linkB[8] = 3;
            connect[3][2] = true;
            linkA[9] = 3;
            linkB[9] = 2;
        break;
        // Level 6: eight balls and ten links. Balls 2, 3, 4 and 5 have three links each, and balls
        // 0, 1, 6 and 7 have two.
        case 6:
            size = 1;
            dotCount = 8;
            lineCount = 10;
            dotX[0] = CenterW-200-20;
            dotY[0] = CenterH - 50-20;
            dotX[1] = CenterW - 100-20;
            dotY[1] = CenterH - 50-20;
            dotX[2] = CenterW - 150-20;
            dotY[2] = CenterH - 250-20;
            dotX[3] = CenterW - 50-20;
            dotY[3] = CenterH - 150-20;
            dotX[4] = CenterW + 50-20;
            dotY[4] = CenterH - 150-20;
            dotX[5] = CenterW + 150-20;
            dotY[5] = CenterH - 250-20;
            dotX[6] = CenterW + 100-20;
            dotY[6] = CenterH - 50-20;
            dotX[7] = CenterW + 200-20;
            dotY[7] = CenterH - 50-20;

            holeX[0] = CenterW-150-30;
            holeY[0] = CenterH+300-27;
            holeX[1] = CenterW-150-30;
            holeY[1] = CenterH+200-27;
            holeX[2] = CenterW-50-30;
            holeY[2] = CenterH+200-27;
            holeX[3] = CenterW+50-30;
            holeY[3] = CenterH+300-27;
            holeX[4] = CenterW-50-30;
            holeY[4] = CenterH+50-27;
            holeX[5] = CenterW+50-30;
            holeY[5] = CenterH+150-27;
            holeX[6] = CenterW+150-30;
            holeY[6] = CenterH+150-27;
            holeX[7] = CenterW+150-30;
            holeY[7] = CenterH+50-27;

            connect[0][1] = true;
            linkA[0] = 0;
            linkB[0] = 1;
            connect[0][3] = true;
            linkA[1] = 0;
            linkB[1] = 3;
            connect[2][1] = true;
            linkA[2] = 2;
            linkB[2] = 1;
            connect[2][3] = true;
            linkA[3] = 2;
            linkB[3] = 3;
            connect[2][4] = true;
            linkA[4] = 2;
            linkB[4] = 4;
            connect[5][3] = true;
            linkA[5] = 5;
            linkB[5] = 3;
            connect[4][5] = true;
            linkA[6] = 4;
            linkB[6] = 5;
            connect[4][7] = true;
            linkA[7] = 4;
            linkB[7] = 7;     
            connect[5][6] = true;
            linkA[8] = 5;
            linkB[8] = 6;  
            connect[6][7] = true;
            linkA[9] = 6;
            linkB[9] = 7;  
        break;
        // Level 7: nine balls and ten links. Balls 0-1-2-8-5-3-4-0 form a seven-cycle, and the
        // path 5-6-7-8 adds two more balls between balls 5 and 8.
        case 7:
            size = 1;
            dotCount = 9;
            lineCount = 10;
            dotX[0] = CenterW-20;
            dotY[0] = CenterH-240;
            dotX[1] = CenterW+60;
            dotY[1] = CenterH-220;
            dotX[2] = CenterW+120;
            dotY[2] = CenterH-200;
            dotX[3] = CenterW-160;
            dotY[3] = CenterH-200;
            dotX[4] = CenterW-100;
            dotY[4] = CenterH-220;
            dotX[5] = CenterW-200;
            dotY[5] = CenterH-160;
            dotX[6] = CenterW-200;
            dotY[6] = CenterH-270;
            dotX[7] = CenterW+160;
            dotY[7] = CenterH-270;
            dotX[8] = CenterW+160;
            dotY[8] = CenterH-160;

            holeX[0] = CenterW - 30;
            holeY[0] = CenterH-120;
            holeX[1] = CenterW + 140;
            holeY[1] = CenterH;
            holeX[2] = CenterW + 140;
            holeY[2] = CenterH + 290;
            holeX[3] = CenterW - 200;
            holeY[3] = CenterH + 290;
            holeX[4] = CenterW - 200;
            holeY[4] = CenterH;
            holeX[5] = CenterW - 90;
            holeY[5] = CenterH + 290;
            holeX[6] = CenterW - 90;
            holeY[6] = CenterH + 100;
            holeX[7] = CenterW + 30;
            holeY[7] = CenterH + 100;
            holeX[8] = CenterW + 30;
            holeY[8] = CenterH + 290;

            connect[0][1] = true;
            linkA[0] = 0;
            linkB[0] = 1;
            connect[1][2] = true;
            linkA[1] = 1;
            linkB[1] = 2;
            connect[2][8] = true;
            linkA[2] = 2;
            linkB[2] = 8;
            connect[8][5] = true;
            linkA[3] = 8;
            linkB[3] = 5;
            connect[5][3] = true;
            linkA[4] = 5;
            linkB[4] = 3;
            connect[3][4] = true;
            linkA[5] = 3;
            linkB[5] = 4;
            connect[4][0] = true;
            linkA[6] = 4;
            linkB[6] = 0;
            connect[5][6] = true;
            linkA[7] = 5;
            linkB[7] = 6;
            connect[6][7] = true;
            linkA[8] = 6;
            linkB[8] = 7;
            connect[7][8] = true;
            linkA[9] = 7;
            linkB[9] = 8;
        break;
        // Level 8: eight balls on the ring 0-1-2-3-4-5-6-7-0, plus the chords 3-0, 2-7, 6-4 and
        // 1-5. Each ball ends up with exactly three links.
        case 8:
            size = 1;
            dotCount = 8;
            lineCount = 12;
            dotX[0] = CenterW - 50-20;
            dotY[0] = CenterH - 200-20;
            dotX[1] = CenterW - 20; 
            dotY[1] = CenterH - 250-20;
            dotX[2] = CenterW + 50-20;
            dotY[2] = CenterH - 200-20;
            dotX[3] = CenterW + 100-20;
            dotY[3] = CenterH - 150-20;
            dotX[4] = CenterW + 50-20;
            dotY[4] = CenterH - 100-20;
            dotX[5] = CenterW - 20; 
            dotY[5] = CenterH - 50-20;
            dotX[6] = CenterW - 50-20;
            dotY[6] = CenterH - 100-20;
            dotX[7] = CenterW - 100-20;
            dotY[7] = CenterH - 150-20;

            holeX[0] = CenterW+50-30;
            holeY[0] = CenterH+150-27;
            holeX[1] = CenterW - 30;
            holeY[1] = CenterH + 50-27;
            holeX[2] = CenterW-50-30;
            holeY[2] = CenterH+150-27;
            holeX[3] = CenterW + 150-30;
            holeY[3] = CenterH + 50-27;
            holeX[4] = CenterW + 100-30;
            holeY[4] = CenterH + 300-27;
            holeX[5] = CenterW - 30;
            holeY[5] = CenterH + 250-27;
            holeX[6] = CenterW-100-30;
            holeY[6] = CenterH+300-27;
            holeX[7] = CenterW - 150-30;
            holeY[7] = CenterH + 50-27;

            connect[0][1] = true;
            linkA[0] = 0;
            linkB[0] = 1;
            connect[1][2] = true;
            linkA[1] = 1;
            linkB[1] = 2;
            connect[2][3] = true;
            linkA[2] = 2;
            linkB[2] = 3;
            connect[3][4] = true;
            linkA[3] = 3;
            linkB[3] = 4;
            connect[5][4] = true;
            linkA[4] = 5;
            linkB[4] = 4;
            connect[5][6] = true;
            linkA[5] = 5;
            linkB[5] = 6;
            connect[6][7] = true;
            linkA[6] = 6;
            linkB[6] = 7;
            connect[7][0] = true;
            linkA[7] = 7;
            linkB[7] = 0;
            connect[3][0] = true;
            linkA[8] = 3;
            linkB[8] = 0;
            connect[2][7] = true;
            linkA[9] = 2;
            linkB[9] = 7;
            connect[6][4] = true;
            linkA[10] = 6;
            linkB[10] = 4;
            connect[1][5] = true;
            linkA[11] = 1;
            linkB[11] = 5;
        break;
        // Level 9: six balls placed as a hexagon, with nine links. Every ball has three links, so
        // link counts alone cannot tell the balls apart.
        case 9:
            size = 1;
            dotCount = 6;
            lineCount = 9;
            dotX[0] = CenterW+50;
            dotY[0] = CenterH-50;
            dotX[1] = CenterW-50-40;
            dotY[1] = CenterH-50;
            dotX[2] = CenterW-100-40;
            dotY[2] = CenterH-150;
            dotX[3] = CenterW-50-40;
            dotY[3] = CenterH-250;  
            dotX[4] = CenterW+50;
            dotY[4] = CenterH-250;
            dotX[5] = CenterW+100;
            dotY[5] = CenterH-150;

            holeX[0] = CenterW + 150-30;
            holeY[0] = CenterH + 300;
            holeX[1] = CenterW - 150-30;
            holeY[1] = CenterH + 100;
            holeX[2] = CenterW + 150-30;
            holeY[2] = CenterH + 100;
            holeX[3] = CenterW + 100-30;
            holeY[3] = CenterH + 200;
            holeX[4] = CenterW - 100-30;
            holeY[4] = CenterH + 200;
            holeX[5] = CenterW - 150-30;
            holeY[5] = CenterH + 300;

            connect[0][3] = true;
            linkA[0] = 0;
            linkB[0] = 3;
            connect[0][2] = true;
            linkA[1] = 0;
            linkB[1] = 2;
            connect[0][5] = true;
            linkA[2] = 0;
            linkB[2] = 5;
            connect[1][2] = true;
            linkA[3] = 1;
            linkB[3] = 2;
            connect[1][4] = true;
            linkA[4] = 1;
            linkB[4] = 4;
            connect[1][5] = true;
            linkA[5] = 1;
            linkB[5] = 5;
            connect[2][3] = true;
            linkA[6] = 2;
            linkB[6] = 3;     
            connect[3][4] = true;
            linkA[7] = 3;
            linkB[7] = 4;
            connect[4][5] = true;
            linkA[8] = 4;
            linkB[8] = 5;
        break;
        // Level 10: sixteen balls in two 3 by 3 frames without a centre ball. Each group of eight
        // forms a ring with two extra links: 1-5 and 2-5 in the first group, 8-14 and 14-9 in the
        // second. That makes twenty links in all.
        case 10:
            size = 1;
            dotCount = 16;
            lineCount = 20;
            dotX[0] = CenterW - 200-20;
            dotY[0] = CenterH - 150-20;
            dotX[1] = CenterW - 200-20;
            dotY[1] = CenterH - 250-20;
            dotX[2] = CenterW - 20-120;
            dotY[2] = CenterH - 250-20;
            dotX[3] = CenterW - 20-40;
            dotY[3] = CenterH - 250-20;
            dotX[4] = CenterW - 20-40;
            dotY[4] = CenterH - 150-20;
            dotX[5] = CenterW - 20-40;
            dotY[5] = CenterH - 50-20;
            dotX[6] = CenterW - 20-120;
            dotY[6] = CenterH - 50-20;
            dotX[7] = CenterW - 200-20;
            dotY[7] = CenterH - 50-20;
            dotX[8] = CenterW - 20+40;
            dotY[8] = CenterH - 150-20;
            dotX[9] = CenterW - 20+40;
            dotY[9] = CenterH - 250-20;
            dotX[10] = CenterW - 20+120;
            dotY[10] = CenterH - 250-20;
            dotX[11] = CenterW + 200-20;
            dotY[11] = CenterH - 250-20;
            dotX[12] = CenterW + 200-20;
            dotY[12] = CenterH - 150-20;
            dotX[13] = CenterW + 200-20;
            dotY[13] = CenterH - 50-20;
            dotX[14] = CenterW - 20+120;
            dotY[14] = CenterH - 50-20;
            dotX[15] = CenterW - 20+40;
            dotY[15] = CenterH - 50-20;

            holeX[0] = CenterW+200-30;
            holeY[0] = CenterH+50-27;
            holeX[1] = CenterW -30+120;
            holeY[1] = CenterH+50-27;
            holeX[2] = CenterW - 30+40;
            holeY[2] = CenterH+50-27;
            holeX[3] = CenterW - 30+40;
            holeY[3] = CenterH+150-27;
            holeX[4] = CenterW - 30+40;
            holeY[4] = CenterH+250-27;
            holeX[5] = CenterW -30+120;
            holeY[5] = CenterH+250-27;
            holeX[6] = CenterW+200-30;
            holeY[6] = CenterH+250-27;
            holeX[7] = CenterW+200-30;
            holeY[7] = CenterH+150-27;
            // Holes 8 to 15 are written in a different order from their indices. Each index still
            // receives exactly one position.
            holeX[13] = CenterW -30-40;
            holeY[13] = CenterH+50-27;
            holeX[12] = CenterW -30-120;
            holeY[12] = CenterH+50-27;
            holeX[11] = CenterW-200-30;
            holeY[11] = CenterH+50-27;
            holeX[10] = CenterW-200-30;
            holeY[10] = CenterH+150-27;
            holeX[9] = CenterW-200-30;
            holeY[9] = CenterH+250-27;
            holeX[8] = CenterW -30-120;
            holeY[8] = CenterH+250-27;
            holeX[15] = CenterW -30-40;
            holeY[15] = CenterH+250-27;
            holeX[14] = CenterW -30-40;
            holeY[14] = CenterH+150-27;

            connect[0][1] = true;
            linkA[0] = 0;
            linkB[0] = 1;
            connect[2][1] = true;
            linkA[1] = 2;
            linkB[1] = 1;
            connect[2][3] = true;
            linkA[2] = 2;
            linkB[2] = 3;
            connect[3][4] = true;
            linkA[3] = 3;
            linkB[3] = 4;
            connect[4][5] = true;
            linkA[4] = 4;
            linkB[4] = 5;
            connect[5][6] = true;
            linkA[5] = 5;
            linkB[5] = 6;
            connect[6][7] = true;
            linkA[6] = 6;
            linkB[6] = 7;
            connect[7][0] = true;
            linkA[7] = 7;
            linkB[7] = 0;
            connect[1][5] = true;
            linkA[8] = 1;
            linkB[8] = 5;
            connect[2][5] = true;
            linkA[9] = 2;
            linkB[9] = 5;
            
            connect[8][9] = true;
            linkA[10] = 8;
            linkB[10] = 9;
            connect[10][9] = true;
            linkA[11] = 10;
            linkB[11] = 9;
            connect[10][11] = true;
            linkA[12] = 10;
            linkB[12] = 11;
            connect[11][12] = true;
            linkA[13] = 11;
            linkB[13] = 12;
            connect[12][13] = true;
            linkA[14] = 12;
            linkB[14] = 13;
            connect[13][14] = true;
            linkA[15] = 13;
            linkB[15] = 14;
            connect[14][15] = true;
            linkA[16] = 14;
            linkB[16] = 15;
            connect[8][15] = true;
            linkA[17] = 8;
            linkB[17] = 15;
            connect[8][14] = true;
            linkA[18] = 8;
            linkB[18] = 14;
            connect[14][9] = true;
            linkA[19] = 14;
            linkB[19] = 9;
        break;
        // Level 11: eight balls along an arc on the left, with holes on the right at matching
        // heights. The links form the ring 0-1-2-3-4-5-6-7-0, plus the chords 2-6, 3-7 and 4-7.
        case 11:
            size = 1;
            dotCount = 8;
            lineCount = 11;
            dotX[0] = CenterW - 50-20;
            dotY[0] = CenterH + 300-20;
            dotX[1] = CenterW - 50-20;
            dotY[1] = CenterH - 200-20;
            dotX[2] = CenterW - 90-20;
            dotY[2] = CenterH - 150-20;
            dotX[3] = CenterW - 170-20;
            dotY[3] = CenterH - 110-20;  
            dotX[4] = CenterW - 200-20;
            dotY[4] = CenterH - 20;
            dotX[5] = CenterW - 200-20;
            dotY[5] = CenterH + 100-20;
            dotX[6] = CenterW - 170-20;
            dotY[6] = CenterH + 210-20; 
            dotX[7] = CenterW - 90-20;
            dotY[7] = CenterH + 250-20;   

            holeX[0] = CenterW+50-30;
            holeY[0] = CenterH+300-27;
            holeX[1] = CenterW+50-30;
            holeY[1] = CenterH-200-27;
            holeX[2] = CenterW+90-30;
            holeY[2] = CenterH-150-27;
            // Holes 3 to 6 run in the opposite order to balls 3 to 6. Hole 6 sits at ball 3's
            // height (CenterH-137 against CenterH-130), and hole 3 sits at ball 6's height.
            holeX[6] = CenterW+170-30;
            holeY[6] = CenterH-110-27;
            holeX[5] = CenterW+200-30;
            holeY[5] = CenterH-27;
            holeX[4] = CenterW+200-30;
            holeY[4] = CenterH+100-27;
            holeX[3] = CenterW+170-30;
            holeY[3] = CenterH+210-27;
            holeX[7] = CenterW+90-30;
            holeY[7] = CenterH+250-27;

            connect[0][1] = true;
            linkA[0] = 0;
            linkB[0] = 1;
            connect[2][1] = true;
            linkA[1] = 2;
            linkB[1] = 1;
            connect[2][3] = true;
            linkA[2] = 2;
            linkB[2] = 3;
            connect[3][4] = true;
            linkA[3] = 3;
            linkB[3] = 4;
            connect[4][5] = true;
            linkA[4] = 4;
            linkB[4] = 5;
            connect[5][6] = true;
            linkA[5] = 5;
            linkB[5] = 6;
            connect[6][7] = true;
            linkA[6] = 6;
            linkB[6] = 7;
            connect[7][0] = true;
            linkA[7] = 7;
            linkB[7] = 0;
            connect[2][6] = true;
            linkA[8] = 2;
            linkB[8] = 6;
            connect[3][7] = true;
            linkA[9] = 3;
            linkB[9] = 7;
            connect[4][7] = true;
            linkA[10] = 4;
            linkB[10] = 7;
        break;
        // Level 12: sixteen balls and eleven links. Balls 0 to 3 have no links. Ball 4 links only
        // to 5. Balls 6-7-8-13-12-11-6 form a six-cycle, and balls 9-10-15-14-9 form a four-cycle.
        // A ball without links fits only a hole linked to no other hole, and holes 0 to 3 are the
        // only such holes here.
        case 12:
            // 0.6 is below 0.8, so onLoadResources loads the small ball and hole images, and both
            // line widths shrink to 0.6 of their size-1 width.
            size = .6f;
            dotCount = 16;
            lineCount = 11;
            dotX[0] = CenterW-150-10;
            dotY[0] = CenterH-250;
            dotX[1] = CenterW-90-10;
            dotY[1] = CenterH-250;
            dotX[2] = CenterW-30-10;
            dotY[2] = CenterH-250;
            dotX[3] = CenterW+30-10;
            dotY[3] = CenterH-250;
            dotX[4] = CenterW+90-10;
            dotY[4] = CenterH-250;
            dotX[5] = CenterW+150-10;
            dotY[5] = CenterH-250;
            dotX[6] = CenterW-150-10;
            dotY[6] = CenterH-170;
            dotX[7] = CenterW-90-10;
            dotY[7] = CenterH-170;
            dotX[8] = CenterW-30-10;
            dotY[8] = CenterH-170;
            dotX[9] = CenterW+30-10;
            dotY[9] = CenterH-170;
            dotX[10] = CenterW+150-10;
            dotY[10] = CenterH-170;
            dotX[11] = CenterW-150-10;
            dotY[11] = CenterH-110;
            dotX[12] = CenterW-90-10;
            dotY[12] = CenterH-110;
            dotX[13] = CenterW-30-10;
            dotY[13] = CenterH-110;
            dotX[14] = CenterW+30-10;
            dotY[14] = CenterH-110;
            dotX[15] = CenterW+150-10;
            dotY[15] = CenterH-110;

            holeX[0] = CenterW - 75 - 15;
            holeY[0] = CenterH + 210;
            holeX[1] = CenterW - 25 - 15;
            holeY[1] = CenterH + 210;
            holeX[2] = CenterW + 25 - 15;
            holeY[2] = CenterH + 210;
            holeX[3] = CenterW + 75 - 15;
            holeY[3] = CenterH + 210;
            holeX[4] = CenterW + 150;
            holeY[4] = CenterH + 110;
            holeX[5] = CenterW - 15;
            holeY[5] = CenterH + 110;
            holeX[6] = CenterW - 125 - 15;
            holeY[6] = CenterH + 210;
            holeX[7] = CenterW - 100-15;
            holeY[7] = CenterH + 160;
            holeX[8] = CenterW + 100-15;
            holeY[8] = CenterH + 160;
            holeX[13] = CenterW + 125-15;
            holeY[13] = CenterH + 210;
            holeX[12] = CenterW + 100-15;
            holeY[12] = CenterH + 260;
            holeX[11] = CenterW-100-15;
            holeY[11] = CenterH+260;
            holeX[9] = CenterW - 50-15;
            holeY[9] = CenterH + 140;
            holeX[10] = CenterW + 65-15;
            holeY[10] = CenterH + 140;
            holeX[14] = CenterW - 50-15;
            holeY[14] = CenterH + 80;
            holeX[15] = CenterW + 50-15;
            holeY[15] = CenterH + 80;

            // Links start at ball 4, because balls 0 to 3 take part in none.
            connect[4][5] = true;
            linkA[0] = 4;
            linkB[0] = 5;
            connect[6][7] = true;
            linkA[1] = 6;
            linkB[1] = 7;
            connect[7][8] = true;
            linkA[2] = 7;
            linkB[2] = 8;
            connect[9][10] = true;
            linkA[3] = 9;
            linkB[3] = 10;
            connect[6][11] = true;
            linkA[4] = 6;
            linkB[4] = 11;
            connect[8][13] = true;
            linkA[5] = 8;
            linkB[5] = 13;
            connect[9][14] = true;
            linkA[6] = 9;
            linkB[6] = 14;
            connect[10][15] = true;
            linkA[7] = 10;
            linkB[7] = 15;
            connect[11][12] = true;
            linkA[8] = 11;
            linkB[8] = 12;
            connect[12][13] = true;
            linkA[9] = 12;
            linkB[9] = 13;
            connect[14][15] = true;
            linkA[10] = 14;
            linkB[10] = 15;
        break;
        // Level 13: twenty-two balls in five loops. They are the eight-cycle 0 to 7, the triangles
        // 8-9-10 and 11-12-13, and the four-cycles 14-15-16-17 and 18-19-20-21.
        case 13:
            size = .6f;
            dotCount = 22;
            lineCount = 22;
            dotX[0] = CenterW-25;
            dotY[0] = CenterH+160;
            dotX[1] = CenterW+61;
            dotY[1] = CenterH+246;
            dotX[2] = CenterW-61;
            dotY[2] = CenterH+246;
            dotX[3] = CenterW+25;
            dotY[3] = CenterH+160;
            dotX[4] = CenterW+25;
            dotY[4] = CenterH+282;
            dotX[5] = CenterW-61;
            dotY[5] = CenterH+196;
            dotX[6] = CenterW+61;
            dotY[6] = CenterH+196;
            dotX[7] = CenterW-25;
            dotY[7] = CenterH+282;

            dotX[8] = CenterW+40;
            dotY[8] = CenterH-150;
            dotX[9] = CenterW+100;
            dotY[9] = CenterH-150;
            dotX[10] = CenterW+70;
            dotY[10] = CenterH-202;
            dotX[11] = CenterW+40;
            dotY[11] = CenterH-150-34;
            dotX[12] = CenterW+100;
            dotY[12] = CenterH-150-34;
            dotX[13] = CenterW+70;
            dotY[13] = CenterH-202+70;

            // Balls 14 to 21 repeat the positions of balls 0 to 7 moved 70 left and 400 up. For
            // example, ball 14 sits at (CenterW-95, CenterH-240) against ball 0 at (CenterW-25,
            // CenterH+160). Their indices are assigned around that shape in a different order.
            dotX[14] = CenterW-25-70;
            dotY[14] = CenterH+160-400;
            dotX[19] = CenterW+25-70;
            dotY[19] = CenterH+160-400;
            dotX[15] = CenterW+61-70;
            dotY[15] = CenterH+196-400;
            dotX[20] = CenterW+61-70;
            dotY[20] = CenterH+246-400;
            dotX[16] = CenterW+25-70;
            dotY[16] = CenterH+282-400;
            dotX[21] = CenterW-25-70;
            dotY[21] = CenterH+282-400;
            dotX[17] = CenterW-61-70;
            dotY[17] = CenterH+246-400;
            dotX[18] = CenterW-61-70;
            dotY[18] = CenterH+196-400;

            holeX[0] = CenterW-80-30;
            holeY[0] = CenterH-60;
            holeX[1] = CenterW+80;
            holeY[1] = CenterH-60;
            holeX[2] = CenterW+80+100;
            holeY[2] = CenterH+40;
            holeX[3] = CenterW+80+100;
            holeY[3] = CenterH+200;
            holeX[4] = CenterW+80;
            holeY[4] = CenterH+300;
            holeX[5] = CenterW-80-30;
            holeY[5] = CenterH+300;
            holeX[6] = CenterW-80-100-30;
            holeY[6] = CenterH+200;
            holeX[7] = CenterW-80-100-30;
            holeY[7] = CenterH+40;

            holeX[8] = CenterW+80+60;
            holeY[8] = CenterH-60;
            holeX[9] = CenterW+80+100;
            holeY[9] = CenterH-20;
            holeX[10] = CenterW+80+100;
            holeY[10] = CenterH-200;
            holeX[11] = CenterW-80-60-30;
            holeY[11] = CenterH-60;
            holeX[12] = CenterW-80-100-30;
            holeY[12] = CenterH-20;
            holeX[13] = CenterW-80-100-30;
            holeY[13] = CenterH-200;

            holeX[14] = CenterW+40;
            holeY[14] = CenterH+40;
            holeX[15] = CenterW+40+60;
            holeY[15] = CenterH+40;
            holeX[16] = CenterW+40+60;
            holeY[16] = CenterH+100;
            holeX[17] = CenterW+40;
            holeY[17] = CenterH+100;

            holeX[18] = CenterW-40-30;
            holeY[18] = CenterH+40;
            holeX[19] = CenterW-40-60-30;
            holeY[19] = CenterH+40;
            holeX[20] = CenterW-40-60-30;
            holeY[20] = CenterH+100;
            holeX[21] = CenterW-40-30;
            holeY[21] = CenterH+100;

            connect[0][1] = true;
            linkA[0] = 0;
            linkB[0] = 1;
            connect[1][2] = true;
            linkA[1] = 1;
            linkB[1] = 2;
            connect[2][3] = true;
            linkA[2] = 2;
            linkB[2] = 3;
            connect[3][4] = true;
            linkA[3] = 3;
            linkB[3] = 4;
            connect[4][5] = true;
            linkA[4] = 4;
            linkB[4] = 5;
            connect[5][6] = true;
            linkA[5] = 5;
            linkB[5] = 6;
            connect[6][7] = true;
            linkA[6] = 6;
            linkB[6] = 7;
            connect[7][0] = true;
            linkA[7] = 7;
            linkB[7] = 0;

            connect[8][9] = true;
            linkA[8] = 8;
            linkB[8] = 9;
            connect[9][10] = true;
            linkA[9] = 9;
            linkB[9] = 10;
            connect[10][8] = true;
            linkA[10] = 10;
            linkB[10] = 8;

            connect[11][12] = true;
            linkA[11] = 11;
            linkB[11] = 12;
            connect[13][12] = true;
            linkA[12] = 13;
            linkB[12] = 12;
            connect[11][13] = true;
            linkA[13] = 11;
            linkB[13] = 13;

            connect[14][15] = true;
            linkA[14] = 14;
            linkB[14] = 15;
            connect[15][16] = true;
            linkA[15] = 15;
            linkB[15] = 16;
            connect[16][17] = true;
            linkA[16] = 16;
            linkB[16] = 17;
            connect[17][14] = true;
            linkA[17] = 17;
            linkB[17] = 14;

            connect[18][19] = true;
            linkA[18] = 18;
            linkB[18] = 19;
            connect[19][20] = true;
            linkA[19] = 19;
            linkB[19] = 20;
            connect[20][21] = true;
            linkA[20] = 20;
            linkB[20] = 21;
            connect[21][18] = true;
            linkA[21] = 21;
            linkB[21] = 18;
        break;
        // Level 14: twenty balls and sixteen links, in several separate pieces. Ball 1 links to 0,
        // 2, 3 and 4, with ball 5 hanging off ball 4. Ball 6 links only to 7, and ball 8 has no
        // links. Ball 9 links to 10, 11 and 12, and the path 13-14-15-16 ends in the four-cycle
        // 16-17-18-19.
        case 14:
            size = .6f;
            dotCount = 20;
            lineCount = 16;
            dotX[0] = CenterW-200-10;
            dotY[0] = CenterH-220-10;
            dotX[1] = CenterW-150-10;
            dotY[1] = CenterH-220-10;
            dotX[2] = CenterW-100-10;
            dotY[2] = CenterH-220-10;
            dotX[3] = CenterW-150-10;
            dotY[3] = CenterH-260-10;
            dotX[4] = CenterW-150-10;
            dotY[4] = CenterH-150-10;
            dotX[5] = CenterW-100-10;
            dotY[5] = CenterH-150-10;
            dotX[6] = CenterW-50-10;
            dotY[6] = CenterH-220-10;
            dotX[7] = CenterW-50-10;
            dotY[7] = CenterH-150-10;
            dotX[8] = CenterW-50-10;
            dotY[8] = CenterH-260-10;
            dotX[9] = CenterW+50-10;
            dotY[9] = CenterH-220-10;
            dotX[10] = CenterW-10;
            dotY[10] = CenterH-150-10;
            dotX[11] = CenterW+50-10;
            dotY[11] = CenterH-150-10;
            dotX[12] = CenterW+100-10;
            dotY[12] = CenterH-150-10;
            dotX[13] = CenterW+200-10;
            dotY[13] = CenterH-180-10;
            dotX[14] = CenterW+200-10;
            dotY[14] = CenterH-150-10;
            dotX[15] = CenterW+150-10;
            dotY[15] = CenterH-150-10;
            dotX[16] = CenterW+150-10;
            dotY[16] = CenterH-220-10;
            dotX[17] = CenterW+150-10;
            dotY[17] = CenterH-260-10;
            dotX[18] = CenterW+200-10;
            dotY[18] = CenterH-260-10;
            dotX[19] = CenterW+200-10;
            dotY[19] = CenterH-220-10;

            holeX[0] = CenterW-15;
            holeY[0] = CenterH+200-30;
            holeX[1] = CenterW+100-15;
            holeY[1] = CenterH+200-30;
            holeX[2] = CenterW+150-15;
            holeY[2] = CenterH+200-30;
            holeX[3] = CenterW+100-15;
            holeY[3] = CenterH+150-30;
            holeX[4] = CenterW+100-15;
            holeY[4] = CenterH+300-30;
            holeX[5] = CenterW+50-15;
            holeY[5] = CenterH+300-30;
            holeX[6] = CenterW-15;
            holeY[6] = CenterH+50-30;
            holeX[7] = CenterW+100-15;
            holeY[7] = CenterH+50-30;
            holeX[8] = CenterW+50-15;
            holeY[8] = CenterH+250-30;
            holeX[9] = CenterW+50-15;
            holeY[9] = CenterH+100-30;
            holeX[10] = CenterW-50-15;
            holeY[10] = CenterH+100-30;
            holeX[11] = CenterW+50-15;
            holeY[11] = CenterH-30;
            holeX[12] = CenterW+150-15;
            holeY[12] = CenterH+100-30;
            holeX[13] = CenterW-150-15;
            holeY[13] = CenterH+115-30;
            holeX[14] = CenterW-150-15;
            holeY[14] = CenterH+70-30;
            holeX[15] = CenterW-100-15;
            holeY[15] = CenterH+70-30;
            holeX[16] = CenterW-100-15;
            holeY[16] = CenterH+150-30;
            holeX[17] = CenterW-100-15;
            holeY[17] = CenterH+230-30;
            holeX[18] = CenterW-150-15;
            holeY[18] = CenterH+230-30;
            holeX[19] = CenterW-150-15;
            holeY[19] = CenterH+150-30;

            connect[0][1] = true;
            linkA[0] = 0;
            linkB[0] = 1;
            connect[2][1] = true;
            linkA[1] = 2;
            linkB[1] = 1;
            connect[3][1] = true;
            linkA[2] = 3;
            linkB[2] = 1;
            connect[4][1] = true;
            linkA[3] = 4;
            linkB[3] = 1;
            connect[4][5] = true;
            linkA[4] = 4;
            linkB[4] = 5;
            connect[6][7] = true;
            linkA[5] = 6;
            linkB[5] = 7;
            connect[9][10] = true;
            linkA[6] = 9;
            linkB[6] = 10;
            connect[9][11] = true;
            linkA[7] = 9;
            linkB[7] = 11;
            connect[9][12] = true;
            linkA[8] = 9;
            linkB[8] = 12;
            connect[13][14] = true;
            linkA[9] = 13;
            linkB[9] = 14;
            connect[14][15] = true;
            linkA[10] = 14;
            linkB[10] = 15;
            connect[16][15] = true;
            linkA[11] = 16;
            linkB[11] = 15;
            connect[16][17] = true;
            linkA[12] = 16;
            linkB[12] = 17;
            connect[17][18] = true;
            linkA[13] = 17;
            linkB[13] = 18;
            connect[18][19] = true;
            linkA[14] = 18;
            linkB[14] = 19;
            connect[19][16] = true;
            linkA[15] = 19;
            linkB[15] = 16;
        break;
        // Level 15: twenty-six balls and twenty-five links that join every ball with no loop,
        // which makes a tree. Ball 0 links to ball 13 and to 1, 2 and 3. From there each branching
        // ball has three further branches, for example 2 to 4, 5 and 6, and 22 to 23, 24 and 25.
        case 15:
            size = .6f;
            dotCount = 26;
            lineCount = 25;
            // Balls 0 to 12 form a cluster left of CenterW, and balls 13 to 25 form a matching
            // cluster to the right, listed in the same order.
            dotX[0] = CenterW-48-20-40;
            dotY[0] = CenterH-100;
            dotX[1] = CenterW-96-20-40;
            dotY[1] = CenterH+60-100;
            dotX[2] = CenterW-96-20-40;
            dotY[2] = CenterH-100;
            dotX[3] = CenterW-96-20-40;
            dotY[3] = CenterH-60-100;
            dotX[4] = CenterW-144-20-40;
            dotY[4] = CenterH+60-100;
            dotX[5] = CenterW-144-20-40;
            dotY[5] = CenterH-100;
            dotX[6] = CenterW-144-20-40;
            dotY[6] = CenterH-60-100;
            dotX[7] = CenterW-96-20-50-40;
            dotY[7] = CenterH-60-50-100;
            dotX[8] = CenterW-96-20-40;
            dotY[8] = CenterH-60-50-100;
            dotX[9] = CenterW-96-20+50-40;
            dotY[9] = CenterH-60-50-100;
            dotX[10] = CenterW-96-20+100-40;
            dotY[10] = CenterH-60-100;
            dotX[11] = CenterW-96-20+100-40;
            dotY[11] = CenterH-60-50-100;
            dotX[12] = CenterW-96-20+100-40;
            dotY[12] = CenterH-60-100-100;

            dotX[13] = CenterW+48+40;
            dotY[13] = CenterH-100;
            dotX[14] = CenterW+96+40;
            dotY[14] = CenterH+60-100;
            dotX[15] = CenterW+96+40;
            dotY[15] = CenterH-100;
            dotX[16] = CenterW+96+40;
            dotY[16] = CenterH-60-100;
            dotX[17] = CenterW+144+40;
            dotY[17] = CenterH+60-100;
            dotX[18] = CenterW+144+40;
            dotY[18] = CenterH-100;
            dotX[19] = CenterW+144+40;
            dotY[19] = CenterH-60-100;
            dotX[20] = CenterW+96+50+40;
            dotY[20] = CenterH-60-50-100;
            dotX[21] = CenterW+96+40;
            dotY[21] = CenterH-60-50-100;
            dotX[22] = CenterW+96-50+40;
            dotY[22] = CenterH-60-50-100;
            dotX[23] = CenterW+96-100+40;
            dotY[23] = CenterH-60-100;
            dotX[24] = CenterW+96-100+40;
            dotY[24] = CenterH-60-50-100;
            dotX[25] = CenterW+96-100+40;
            dotY[25] = CenterH-60-100-100;

            // Hole positions here use plain offsets from the centre, with no separate sprite shift
            // as in the other levels.
            holeX[0] = CenterW - 60;
            holeY[0] = CenterH + 200;
            holeX[1] = CenterW - 60;
            holeY[1] = CenterH + 310;
            holeX[2] = CenterW - 140;
            holeY[2] = CenterH + 180;
            holeX[3] = CenterW - 40;
            holeY[3] = CenterH + 150;
            holeX[4] = CenterW - 220;
            holeY[4] = CenterH + 210;
            holeX[5] = CenterW - 225;
            holeY[5] = CenterH + 160;
            holeX[6] = CenterW - 190;
            holeY[6] = CenterH + 130;
            holeX[7] = CenterW - 80;
            holeY[7] = CenterH + 60;
            holeX[8] = CenterW + 40;
            holeY[8] = CenterH + 110;
            holeX[9] = CenterW;
            holeY[9] = CenterH + 60;
            holeX[10] = CenterW - 30;
            holeY[10] = CenterH;
            holeX[11] = CenterW + 20;
            holeY[11] = CenterH - 10;
            holeX[12] = CenterW + 40;
            holeY[12] = CenterH + 60;
            holeX[13] = CenterW + 30;
            holeY[13] = CenterH + 215;
            holeX[14] = CenterW + 90;
            holeY[14] = CenterH + 260;
            holeX[15] = CenterW + 110;
            holeY[15] = CenterH + 210;
            holeX[16] = CenterW + 75;
            holeY[16] = CenterH + 160;
            holeX[17] = CenterW + 160;
            holeY[17] = CenterH + 265;
            holeX[18] = CenterW + 180;
            holeY[18] = CenterH + 220;
            holeX[19] = CenterW + 155;
            holeY[19] = CenterH + 170;  
            holeX[20] = CenterW + 75;
            holeY[20] = CenterH + 100;
            holeX[21] = CenterW + 160;
            holeY[21] = CenterH + 140;
            holeX[22] = CenterW + 120;
            holeY[22] = CenterH + 110;
            holeX[23] = CenterW + 200;
            holeY[23] = CenterH + 100;
            holeX[24] = CenterW + 190;
            holeY[24] = CenterH + 60;
            holeX[25] = CenterW + 135;
            holeY[25] = CenterH + 30;

            connect[0][13] = true;
            linkA[0] = 0;
            linkB[0] = 13;
            connect[0][1] = true;
            linkA[1] = 0;
            linkB[1] = 1;
            connect[0][2] = true;
            linkA[2] = 0;
            linkB[2] = 2;
            connect[0][3] = true;
            linkA[3] = 0;
            linkB[3] = 3;      
            connect[2][4] = true;
            linkA[4] = 2;
            linkB[4] = 4;
            connect[2][5] = true;
            linkA[5] = 2;
            linkB[5] = 5;
            connect[2][6] = true;
            linkA[6] = 2;
            linkB[6] = 6;      
            connect[3][7] = true;
            linkA[7] = 3;
            linkB[7] = 7;      
            connect[3][8] = true;
            linkA[8] = 3;
            linkB[8] = 8;
            connect[3][9] = true;
            linkA[9] = 3;
            linkB[9] = 9;            
            connect[9][10] = true;
            linkA[10] = 9;
            linkB[10] = 10;
            connect[9][11] = true;
            linkA[11] = 9;
            linkB[11] = 11;            
            connect[9][12] = true;
            linkA[12] = 9;
            linkB[12] = 12;            
            connect[13][14] = true;
            linkA[13] = 13;
            linkB[13] = 14;
            connect[13][15] = true;
            linkA[14] = 13;
            linkB[14] = 15;
            connect[13][16] = true;
            linkA[15] = 13;
            linkB[15] = 16;
            connect[15][17] = true;
            linkA[16] = 15;
            linkB[16] = 17;
            connect[15][18] = true;
            linkA[17] = 15;
            linkB[17] = 18;
            connect[15][19] = true;
            linkA[18] = 15;
            linkB[18] = 19;
            connect[16][20] = true;
            linkA[19] = 16;
            linkB[19] = 20;
            connect[16][21] = true;
            linkA[20] = 16;
            linkB[20] = 21;
            connect[16][22] = true;
            linkA[21] = 16;
            linkB[21] = 22;
            connect[22][23] = true;
            linkA[22] = 22;
            linkB[22] = 23;
            connect[22][24] = true;
            linkA[23] = 22;
            linkB[23] = 24;
            connect[22][25] = true;
            linkA[24] = 22;
            linkB[24] = 25;      
        break;
        // Level 16: twelve balls with twenty-five links. Balls 2 to 6 and balls 7 to 11 form two
        // copies of one shape, 160 apart vertically. Ball 9 sits under 2, 10 under 3, 11 under 4,
        // 7 under 5 and 8 under 6. Balls 0 and 1 start at the sides.
        case 16:
            size = .6f;
            dotCount = 12;
            lineCount = 25;
            dotX[0] = CenterW+190;
            dotY[0] = CenterH-110;
            dotX[1] = CenterW-190-20;
            dotY[1] = CenterH-110;
            dotX[2] = CenterW-65-20;
            dotY[2] = CenterH-40-160;
            dotX[3] = CenterW-10;
            dotY[3] = CenterH-80-160;
            dotX[4] = CenterW-35-20;
            dotY[4] = CenterH+20-160;
            dotX[5] = CenterW+35;
            dotY[5] = CenterH+20-160;
            dotX[6] = CenterW+65;
            dotY[6] = CenterH-40-160;

            dotX[7] = CenterW+35;
            dotY[7] = CenterH+20;
            dotX[8] = CenterW+65;
            dotY[8] = CenterH-40;
            dotX[9] = CenterW-65-20;
            dotY[9] = CenterH-40;
            dotX[10] = CenterW-10;
            dotY[10] = CenterH-80;
            dotX[11] = CenterW-35-20;
            dotY[11] = CenterH+20;

            holeX[0] = CenterW-140-60;
            holeY[0] = CenterH+300;
            holeX[1] = CenterW-150-60;
            holeY[1] = CenterH+200;
            holeX[2] = CenterW-130-60;
            holeY[2] = CenterH+100;
            holeX[3] = CenterW+170;
            holeY[3] = CenterH+150;
            holeX[4] = CenterW+60;
            holeY[4] = CenterH+180;
            holeX[5] = CenterW+120;
            holeY[5] = CenterH+240;
            holeX[6] = CenterW+70;
            holeY[6] = CenterH+290;
            holeX[7] = CenterW-100;
            holeY[7] = CenterH+270;
            holeX[8] = CenterW-130;
            holeY[8] = CenterH+210;
            holeX[9] = CenterW-65;
            holeY[9] = CenterH+170;
            holeX[10] = CenterW;
            holeY[10] = CenterH+210;
            holeX[11] = CenterW-30;
            holeY[11] = CenterH+270;

            connect[0][1] = true;
            linkA[0] = 0;
            linkB[0] = 1;
            connect[0][6] = true;
            linkA[1] = 0;
            linkB[1] = 6;
            connect[0][7] = true;
            linkA[2] = 0;
            linkB[2] = 7;
            connect[1][2] = true;
            linkA[3] = 1;
            linkB[3] = 2;
            connect[1][8] = true;
            linkA[4] = 1;
            linkB[4] = 8;
            connect[9][1] = true;
            linkA[5] = 9;
            linkB[5] = 1;
            connect[2][9] = true;
            linkA[6] = 2;
            linkB[6] = 9;
            connect[2][3] = true;
            linkA[7] = 2;
            linkB[7] = 3;            
            connect[4][3] = true;
            linkA[8] = 4;
            linkB[8] = 3;
            connect[5][3] = true;
            linkA[9] = 5;
            linkB[9] = 3;
            connect[4][5] = true;
            linkA[10] = 4;
            linkB[10] = 5;
            connect[4][9] = true;
            linkA[11] = 4;
            linkB[11] = 9;
            connect[4][10] = true;
            linkA[12] = 4;
            linkB[12] = 10;            
            connect[5][6] = true;
            linkA[13] = 5;
            linkB[13] = 6;
            connect[5][10] = true;
            linkA[14] = 5;
            linkB[14] = 10;
            connect[7][8] = true;
            linkA[15] = 7;
            linkB[15] = 8;
            connect[7][9] = true;
            linkA[16] = 7;
            linkB[16] = 9;
            connect[7][10] = true;
            linkA[17] = 7;
            linkB[17] = 10;
            connect[7][11] = true;
            linkA[18] = 7;
            linkB[18] = 11;            
            connect[9][8] = true;
            linkA[19] = 9;
            linkB[19] = 8;
            connect[10][8] = true;
            linkA[20] = 10;
            linkB[20] = 8;
            connect[11][8] = true;
            linkA[21] = 11;
            linkB[21] = 8;
            connect[9][10] = true;
            linkA[22] = 9;
            linkB[22] = 10;
            connect[9][11] = true;
            linkA[23] = 9;
            linkB[23] = 11;
            connect[10][11] = true;
            linkA[24] = 10;
            linkB[24] = 11;
        break;
        // Level 17: fourteen balls and twenty-four links. Holes 2 to 13 form a grid of three
        // columns (CenterW-100, CenterW and CenterW+100, each less 15) and four rows (+50 to
        // +200). Holes 0 and 1 sit further out at the lower corners.
        case 17:
            size = .6f;
            dotCount = 14;
            lineCount = 24;
            dotX[0] = CenterW-100-10;
            dotY[0] = CenterH-50-10;
            dotX[1] = CenterW+20-10;
            dotY[1] = CenterH-170-10;
            dotX[2] = CenterW-20-10;
            dotY[2] = CenterH-80-10;
            dotX[3] = CenterW-20-10;
            dotY[3] = CenterH-130-10;
            dotX[4] = CenterW+20-10;
            dotY[4] = CenterH-130-10;
            dotX[5] = CenterW-70-10;
            dotY[5] = CenterH-130-10;
            dotX[6] = CenterW+50-10;
            dotY[6] = CenterH-100-10;
            dotX[7] = CenterW-20-10;
            dotY[7] = CenterH-170-10;
            dotX[8] = CenterW+100-10;
            dotY[8] = CenterH-50-10;
            dotX[9] = CenterW-50-10;
            dotY[9] = CenterH-200-10;
            dotX[10] = CenterW+70-10;
            dotY[10] = CenterH-170-10;
            dotX[11] = CenterW-100-10;
            dotY[11] = CenterH-250-10;
            dotX[12] = CenterW+100-10;
            dotY[12] = CenterH-250-10;
            dotX[13] = CenterW+20-10;
            dotY[13] = CenterH-220-10;

            holeX[0] = CenterW-200-15;
            holeY[0] = CenterH+250-13.5f;
            holeX[1] = CenterW+200-15;
            holeY[1] = CenterH+250-13.5f;
            holeX[2] = CenterW-100-15;
            holeY[2] = CenterH+200-13.5f;
            holeX[3] = CenterW-15;
            holeY[3] = CenterH+200-13.5f;
            holeX[4] = CenterW+100-15;
            holeY[4] = CenterH+200-13.5f;
            holeX[5] = CenterW-100-15;
            holeY[5] = CenterH+150-13.5f;
            holeX[6] = CenterW-15;
            holeY[6] = CenterH+150-13.5f;
            holeX[7] = CenterW+100-15;
            holeY[7] = CenterH+150-13.5f;
            holeX[8] = CenterW-100-15;
            holeY[8] = CenterH+100-13.5f;
            holeX[9] = CenterW-15;
            holeY[9] = CenterH+100-13.5f;
            holeX[10] = CenterW+100-15;
            holeY[10] = CenterH+100-13.5f;
            holeX[11] = CenterW-100-15;
            holeY[11] = CenterH+50-13.5f;
            holeX[12] = CenterW-15;
            holeY[12] = CenterH+50-13.5f;
            holeX[13] = CenterW+100-15;
            holeY[13] = CenterH+50-13.5f;

            // Ball 0 links to balls 2, 5, 8 and 11, and ball 1 links to 4, 7, 10 and 13. These
            // match the left and right grid columns above.
            connect[0][2] = true;
            linkA[0] = 0;
            linkB[0] = 2;
            connect[0][5] = true;
            linkA[1] = 0;
            linkB[1] = 5;
            connect[0][8] = true;
            linkA[2] = 0;
            linkB[2] = 8;
            connect[0][11] = true;    
            linkA[3] = 0;
            linkB[3] = 11;      
            connect[1][4] = true;
            linkA[4] = 1;
            linkB[4] = 4;
            connect[1][7] = true;
            linkA[5] = 1;
            linkB[5] = 7;
            connect[1][10] = true;
            linkA[6] = 1;
            linkB[6] = 10;      
            connect[1][13] = true;
            linkA[7] = 1;
            linkB[7] = 13;
            connect[2][3] = true;
            linkA[8] = 2;
            linkB[8] = 3;     
            connect[3][4] = true;
            linkA[9] = 3;
            linkB[9] = 4;            
            connect[11][12] = true;
            linkA[10] = 11;
            linkB[10] = 12;
            connect[12][13] = true;
            linkA[11] = 12;
            linkB[11] = 13;
            connect[12][10] = true;
            linkA[12] = 12;
            linkB[12] = 10;
            connect[12][8] = true;
            linkA[13] = 12;
            linkB[13] = 8;
            connect[11][9] = true;
            linkA[14] = 11;
            linkB[14] = 9;
            connect[9][13] = true;
            linkA[15] = 9;
            linkB[15] = 13;            
            connect[9][5] = true;
            linkA[16] = 9;
            linkB[16] = 5;            
            connect[9][7] = true;
            linkA[17] = 9;
            linkB[17] = 7;            
            connect[6][8] = true;
            linkA[18] = 6;
            linkB[18] = 8;            
            connect[6][10] = true;
            linkA[19] = 6;
            linkB[19] = 10;            
            connect[6][2] = true;
            linkA[20] = 6;
            linkB[20] = 2;   
            connect[6][4] = true;
            linkA[21] = 6;
            linkB[21] = 4;   
            connect[3][5] = true;
            linkA[22] = 3;
            linkB[22] = 5;  
            connect[3][7] = true;
            linkA[23] = 3;
            linkB[23] = 7;  
        break;
        // Level 18: twenty balls and thirty links, with exactly three links per ball. The links
        // form a five-cycle 0-1-2-3-4, a ten-cycle 5-11-6-12-7-13-8-14-9-10-5 and a five-cycle
        // 15-16-17-18-19. Spokes join each inner ball to every second ball of the middle ring, and
        // the other middle balls to the outer cycle.
        case 18:
            size = .6f;
            dotCount = 20;
            lineCount = 30;
            dotX[0] = CenterW+95-10;
            dotY[0] = CenterH-90-10;
            dotX[1] = CenterW+30-10;
            dotY[1] = CenterH-170-10;
            dotX[2] = CenterW-65-10;
            dotY[2] = CenterH-140-10;
            dotX[3] = CenterW-65-10;
            dotY[3] = CenterH-40-10;
            dotX[4] = CenterW+40-10;
            dotY[4] = CenterH-15-10;
            dotX[5] = CenterW+140-10;
            dotY[5] = CenterH-110-10;
            dotX[6] = CenterW+45-10;
            dotY[6] = CenterH-240-10;
            dotX[7] = CenterW-115-10;
            dotY[7] = CenterH-190-10;
            dotX[8] = CenterW-110-10;
            dotY[8] = CenterH-35-10;
            dotX[9] = CenterW+45-10;
            dotY[9] = CenterH+15-10;
            dotX[10] = CenterW+105-10;
            dotY[10] = CenterH-50-10;
            dotX[11] = CenterW+110-10;
            dotY[11] = CenterH-205-10;
            dotX[12] = CenterW-50-10;
            dotY[12] = CenterH-250-10;
            dotX[13] = CenterW-140-10;
            dotY[13] = CenterH-120-10;
            dotX[14] = CenterW-40-10;
            dotY[14] = CenterH-5-10;
            dotX[15] = CenterW-40-10;
            dotY[15] = CenterH-75-10;
            dotX[16] = CenterW+50-10;
            dotY[16] = CenterH-100-10;
            dotX[17] = CenterW+50-10;
            dotY[17] = CenterH-190-10;
            dotX[18] = CenterW-35-10;
            dotY[18] = CenterH-215-10;
            dotX[19] = CenterW-90-10;
            dotY[19] = CenterH-140-10;
            
            // Some hole coordinates use halves such as 67.5f and 202.5f, so positions need not be
            // whole numbers.
            holeX[0] = CenterW-80-15;
            holeY[0] = CenterH+290-13.5f;
            holeX[1] = CenterW+80-15;
            holeY[1] = CenterH+290-13.5f;
            holeX[2] = CenterW+120-15;
            holeY[2] = CenterH+145-13.5f;
            holeX[3] = CenterW-15;
            holeY[3] = CenterH+50-13.5f;
            holeX[4] = CenterW-120-15;
            holeY[4] = CenterH+145-13.5f;
            holeX[5] = CenterW-50-15;
            holeY[5] = CenterH+250-13.5f;
            holeX[6] = CenterW+50-15;
            holeY[6] = CenterH+250-13.5f;
            holeX[7] = CenterW+85-15;
            holeY[7] = CenterH+155-13.5f;
            holeX[8] = CenterW-15;
            holeY[8] = CenterH+90-13.5f;
            holeX[9] = CenterW-85-15;
            holeY[9] = CenterH+155-13.5f;
            holeX[10] = CenterW-67.5f-15;
            holeY[10] = CenterH+202.5f-13.5f;
            holeX[11] = CenterW-15;
            holeY[11] = CenterH+250-13.5f;
            holeX[12] = CenterW+67.5f-15;
            holeY[12] = CenterH+202.5f-13.5f;
            holeX[13] = CenterW+42.5f-15;
            holeY[13] = CenterH+122.5f-13.5f;
            holeX[14] = CenterW-42.5f-15;
            holeY[14] = CenterH+122.5f-13.5f;
            holeX[15] = CenterW-20-15;
            holeY[15] = CenterH+155-13.5f;
            holeX[16] = CenterW-35-15;
            holeY[16] = CenterH+190-13.5f;
            holeX[17] = CenterW-15;
            holeY[17] = CenterH+220-13.5f;
            holeX[18] = CenterW+35-15;
            holeY[18] = CenterH+190-13.5f;
            holeX[19] = CenterW+20-15;
            holeY[19] = CenterH+155-13.5f;

            connect[0][5] = true;
            linkA[0] = 0;
            linkB[0] = 5;
            connect[0][1] = true;
            linkA[1] = 0;
            linkB[1] = 1;
            connect[0][4] = true;
            linkA[2] = 0;
            linkB[2] = 4;
            connect[11][5] = true;
            linkA[3] = 11;
            linkB[3] = 5;
            connect[11][6] = true;
            linkA[4] = 11;
            linkB[4] = 6;
            connect[10][5] = true;
            linkA[5] = 10;
            linkB[5] = 5;
            connect[10][9] = true;
            linkA[6] = 10;
            linkB[6] = 9;
            connect[9][14] = true;
            linkA[7] = 9;
            linkB[7] = 14;
            connect[14][8] = true;
            linkA[8] = 14;
            linkB[8] = 8;
            connect[13][8] = true;
            linkA[9] = 13;
            linkB[9] = 8;
            connect[13][7] = true;
            linkA[10] = 13;
            linkB[10] = 7;
            connect[7][12] = true;
            linkA[11] = 7;
            linkB[11] = 12;
            connect[12][6] = true;
            linkA[12] = 12;
            linkB[12] = 6;
            connect[1][6] = true;
            linkA[13] = 1;
            linkB[13] = 6;
            connect[1][2] = true;
            linkA[14] = 1;
            linkB[14] = 2;
            connect[7][2] = true;
            linkA[15] = 7;
            linkB[15] = 2;
            connect[3][2] = true;
            linkA[16] = 3;
            linkB[16] = 2;
            connect[3][8] = true;
            linkA[17] = 3;
            linkB[17] = 8;
            connect[3][4] = true;
            linkA[18] = 3;
            linkB[18] = 4;
            connect[4][9] = true;
            linkA[19] = 4;
            linkB[19] = 9;
            connect[10][16] = true;
            linkA[20] = 10;
            linkB[20] = 16;
            connect[14][15] = true;
            linkA[21] = 14;
            linkB[21] = 15;
            connect[13][19] = true;
            linkA[22] = 13;
            linkB[22] = 19;
            connect[12][18] = true;
            linkA[23] = 12;
            linkB[23] = 18;
            connect[11][17] = true;
            linkA[24] = 11;
            linkB[24] = 17;
            connect[15][16] = true;
            linkA[25] = 15;
            linkB[25] = 16;
            connect[17][16] = true;
            linkA[26] = 17;
            linkB[26] = 16;
            connect[17][18] = true;
            linkA[27] = 17;
            linkB[27] = 18;
            connect[18][19] = true;
            linkA[28] = 18;
            linkB[28] = 19;
            connect[19][15] = true;
            linkA[29] = 19;
            linkB[29] = 15;
        break;
        // Level 19: sixteen balls and thirty-two links, four per ball. The four-cycles 0-1-2-3,
        // 4-5-6-7, 8-9-10-11 and 12-13-14-15 are joined rung by rung: 0-4, 0-8, 4-12, 8-12 and so
        // on for each position. Most balls start in the lower half and the holes all lie in the
        // upper half.
        case 19:
            size = .4f;
            dotCount = 16;
            lineCount = 32;
            dotX[0] = CenterW-200-10;
            dotY[0] = CenterH+200-10;
            dotX[1] = CenterW-10;
            dotY[1] = CenterH+300-10;
            dotX[2] = CenterW+75-10;
            dotY[2] = CenterH+150-10;
            dotX[3] = CenterW-125-10;
            dotY[3] = CenterH+50-10;

            dotX[4] = CenterW-200-10;
            dotY[4] = CenterH+50-10;
            dotX[5] = CenterW-10;
            dotY[5] = CenterH+150-10;
            dotX[6] = CenterW+75-10;
            dotY[6] = CenterH-10;
            dotX[7] = CenterW-125-10;
            dotY[7] = CenterH-100-10;

            dotX[8] = CenterW-150-10;
            dotY[8] = CenterH+150-10;
            dotX[9] = CenterW-50-10;
            dotY[9] = CenterH+200-10;
            dotX[10] = CenterW-10;
            dotY[10] = CenterH+100-10;
            dotX[11] = CenterW-100-10;
            dotY[11] = CenterH+50-10;

            dotX[12] = CenterW-150-10;
            dotY[12] = CenterH+50-10;
            dotX[13] = CenterW-50-10;
            dotY[13] = CenterH+100-10;
            dotX[14] = CenterW-10;
            dotY[14] = CenterH-10;
            dotX[15] = CenterW-100-10;
            dotY[15] = CenterH-50-10;

            holeX[0] = CenterW+200;
            holeY[0] = CenterH-250-27;
            holeX[1] = CenterW+100;
            holeY[1] = CenterH-250-27;
            holeX[2] = CenterW+150;
            holeY[2] = CenterH-200-27;
            holeX[3] = CenterW+200;
            holeY[3] = CenterH-150-27;
            holeX[4] = CenterW+150;
            holeY[4] = CenterH-150-27;
            holeX[5] = CenterW+50;
            holeY[5] = CenterH-200-27;
            holeX[6] = CenterW+100;
            holeY[6] = CenterH-100-27;
            holeX[7] = CenterW+200;
            holeY[7] = CenterH-50-27;
            holeX[8] = CenterW+100;
            holeY[8] = CenterH-200-27;
            holeX[9] = CenterW;
            holeY[9] = CenterH-250-27;
            holeX[10] = CenterW+50;
            holeY[10] = CenterH-150-27;
            holeX[11] = CenterW+150;
            holeY[11] = CenterH-100-27;
            holeX[12] = CenterW+50;
            holeY[12] = CenterH-100-27;
            holeX[13] = CenterW;
            holeY[13] = CenterH-150-27;
            holeX[14] = CenterW;
            holeY[14] = CenterH-50-27;
            holeX[15] = CenterW+100;
            holeY[15] = CenterH-50-27;
            
            connect[0][1] = true;
            linkA[0] = 0;
            linkB[0] = 1;
            connect[1][2] = true;
            linkA[1] = 1;
            linkB[1] = 2;
            connect[2][3] = true;
            linkA[2] = 2;
            linkB[2] = 3;
            connect[3][0] = true;
            linkA[3] = 3;
            linkB[3] = 0;            
            connect[0][4] = true;
            linkA[4] = 0;
            linkB[4] = 4;
            connect[1][5] = true;
            linkA[5] = 1;
            linkB[5] = 5;
            connect[2][6] = true;
            linkA[6] = 2;
            linkB[6] = 6;
            connect[3][7] = true;
            linkA[7] = 3;
            linkB[7] = 7;            
            connect[4][5] = true;
            linkA[8] = 4;
            linkB[8] = 5;
            connect[5][6] = true;
            linkA[9] = 5;
            linkB[9] = 6;
            connect[6][7] = true;
            linkA[10] = 6;
            linkB[10] = 7;
            connect[4][7] = true;
            linkA[11] = 4;
            linkB[11] = 7;            
            connect[7][15] = true;
            linkA[12] = 7;
            linkB[12] = 15;
            connect[4][12] = true;
            linkA[13] = 4;
            linkB[13] = 12;
            connect[6][14] = true;
            linkA[14] = 6;
            linkB[14] = 14;
            connect[5][13] = true;
            linkA[15] = 5;
            linkB[15] = 13;            
            connect[0][8] = true;
            linkA[16] = 0;
            linkB[16] = 8;
            connect[1][9] = true;
            linkA[17] = 1;
            linkB[17] = 9;
            connect[2][10] = true;
            linkA[18] = 2;
            linkB[18] = 10;
            connect[3][11] = true;
            linkA[19] = 3;
            linkB[19] = 11;            
            connect[8][9] = true;
            linkA[20] = 8;
            linkB[20] = 9;
            connect[9][10] = true;
            linkA[21] = 9;
            linkB[21] = 10;
            connect[10][11] = true;
            linkA[22] = 10;
            linkB[22] = 11;
            connect[11][8] = true;
            linkA[23] = 11;
            linkB[23] = 8;          
            connect[8][12] = true;
            linkA[24] = 8;
            linkB[24] = 12;
            connect[9][13] = true;
            linkA[25] = 9;
            linkB[25] = 13;
            connect[10][14] = true;
            linkA[26] = 10;
            linkB[26] = 14;
            connect[11][15] = true;
            linkA[27] = 11;
            linkB[27] = 15;            
            connect[12][13] = true;
            linkA[28] = 12;
            linkB[28] = 13;
            connect[13][14] = true;
            linkA[29] = 13;
            linkB[29] = 14;
            connect[14][15] = true;
            linkA[30] = 14;
            linkB[30] = 15;
            connect[15][12] = true;
            linkA[31] = 15;
            linkB[31] = 12;
            break; 
        // Level 20: eighteen balls placed on a circle by formula, with twenty-seven lines. Checked
        // ball by ball, every ball has exactly three links.
        case 20:
            size = .6f;
            dotCount = 18;
            lineCount = 27;
            // Ball k sits at angle 20k degrees on a circle of radius 130 around (CenterW,
            // CenterH-130), shifted 10 up and left. k 0 gives (CenterW+120, CenterH-140). k 9, at
            // 180 degrees, gives about (CenterW-140, CenterH-140).
            for(int k=0;k<18;k++){
                dotX[k] = (float)(CenterW + 130.0 * Math.cos(2 * Math.PI / 18.0 * k))-10;
                dotY[k] = (float)(CenterH - 130 + 130.0 * Math.sin(2 * Math.PI / 18.0 * k))-10;
            }            
            // Every hole y ends in -13.5f+50, which moves the whole hole layout 50 lower.
            holeX[0] = CenterW-15;
            holeY[0] = CenterH+210-13.5f+50;
            holeX[1] = CenterW-40-15;
            holeY[1] = CenterH+190-13.5f+50;
            holeX[2] = CenterW + 40-15;
            holeY[2] = CenterH + 70-13.5f+50;
            holeX[3] = CenterW - 15;
            holeY[3] = CenterH + 50-13.5f+50;
            holeX[4] = CenterW - 40-15;
            holeY[4] = CenterH + 70-13.5f+50;
            holeX[5] = CenterW - 80-15;
            holeY[5] = CenterH + 90-13.5f+50;
            holeX[6] = CenterW - 80-15;
            holeY[6] = CenterH + 130-13.5f+50;
            holeX[7] = CenterW - 80-15;
            holeY[7] = CenterH + 170-13.5f+50;
            holeX[8] = CenterW - 130-15;
            holeY[8] = CenterH + 190-13.5f+50;
            holeX[9] = CenterW - 130-15;
            holeY[9] = CenterH + 70-13.5f+50;
            holeX[10] = CenterW-15;
            holeY[10] = CenterH-13.5f+50;
            holeX[11] = CenterW + 130-15;
            holeY[11] = CenterH + 70-13.5f+50;
            holeX[12] = CenterW + 130-15;
            holeY[12] = CenterH + 190-13.5f+50;
            holeX[13] = CenterW-15;
            holeY[13] = CenterH + 260-13.5f+50;
            holeX[14] = CenterW + 80-15;
            holeY[14] = CenterH + 90-13.5f+50;
            holeX[15] = CenterW + 80-15;
            holeY[15] = CenterH + 130-13.5f+50;
            holeX[16] = CenterW + 80-15;
            holeY[16] = CenterH + 170-13.5f+50;
            holeX[17] = CenterW + 40-15;
            holeY[17] = CenterH + 190-13.5f+50;
            
            connect[0][1] = true;
            linkA[0] = 0;
            linkB[0] = 1;
            connect[2][1] = true;
            linkA[1] = 2;
            linkB[1] = 1;
            connect[7][1] = true;
            linkA[2] = 7;
            linkB[2] = 1;
            connect[2][3] = true;
            linkA[3] = 2;
            linkB[3] = 3;
            connect[3][4] = true;
            linkA[4] = 3;
            linkB[4] = 4;
            connect[4][5] = true;
            linkA[5] = 4;
            linkB[5] = 5;
            connect[5][6] = true;
            linkA[6] = 5;
            linkB[6] = 6;
            connect[6][7] = true;
            linkA[7] = 6;
            linkB[7] = 7;
            connect[7][8] = true;
            linkA[8] = 7;
            linkB[8] = 8;
            connect[8][9] = true;
            linkA[9] = 8;
            linkB[9] = 9;
            connect[10][9] = true;
            linkA[10] = 10;
            linkB[10] = 9;
            connect[10][11] = true;
            linkA[11] = 10;
            linkB[11] = 11;
            connect[12][11] = true;
            linkA[12] = 12;
            linkB[12] = 11;
            connect[12][13] = true;
            linkA[13] = 12;
            linkB[13] = 13;
            connect[13][8] = true;
            linkA[14] = 13;
            linkB[14] = 8;
            connect[2][14] = true;
            linkA[15] = 2;
            linkB[15] = 14;
            connect[14][15] = true;
            linkA[16] = 14;
            linkB[16] = 15;
            connect[16][15] = true;
            linkA[17] = 16;
            linkB[17] = 15;
            connect[16][17] = true;
            linkA[18] = 16;
            linkB[18] = 17;
            connect[0][17] = true;
            linkA[19] = 0;
            linkB[19] = 17;
            connect[6][15] = true;
            linkA[20] = 6;
            linkB[20] = 15;
            connect[4][17] = true;
            linkA[21] = 4;
            linkB[21] = 17;
            connect[13][0] = true;
            linkA[22] = 13;
            linkB[22] = 0;
            connect[12][16] = true;
            linkA[23] = 12;
            linkB[23] = 16;
            connect[11][14] = true;
            linkA[24] = 11;
            linkB[24] = 14;
            connect[3][10] = true;
            linkA[25] = 3;
            linkB[25] = 10;
            connect[5][9] = true;
            linkA[26] = 5;
            linkB[26] = 9;
        break;        
        // Level 21: sixteen balls and forty-eight links, six per ball. All slots 0 to 47 are
        // filled, but slot 1 (3-13) is written near the end. The order of writing does not matter
        // as long as no slot below lineCount is left at -1.
        case 21:
            size = .4f;
            dotCount = 16;
            lineCount = 48;
            
            // Balls start in a cluster below CenterH, at y from about CenterH+40 to CenterH+290.
            dotX[0] = CenterW -25-15;
            dotY[0] = CenterH +80-13.5f;            
            dotX[1] = CenterW+60-15 +5;
            dotY[1] = CenterH +140-13.5f;            
            dotX[2] = CenterW +125-15;
            dotY[2] = CenterH +180-13.5f;            
            dotX[3] = CenterW +150-15;
            dotY[3] = CenterH +230-13.5f;            
            dotX[4] = CenterW -75-15;
            dotY[4] = CenterH +130-13.5f;            
            dotX[5] = CenterW -100-15;
            dotY[5] = CenterH +180-13.5f;            
            dotX[6] = CenterW +100-15;
            dotY[6] = CenterH +280-13.5f;            
            dotX[7] = CenterW +25-15;
            dotY[7] = CenterH +305-13.5f;            
            dotX[8] = CenterW+60-15 +5;
            dotY[8] = CenterH +220-13.5f;            
            dotX[9] = CenterW -25-15;
            dotY[9] = CenterH +280-13.5f;            
            dotX[10] = CenterW -15 +5;
            dotY[10] = CenterH +180-13.5f;            
            dotX[11] = CenterW -75-15;
            dotY[11] = CenterH +230-13.5f;            
            dotX[12] = CenterW +100-15;
            dotY[12] = CenterH +80-13.5f;            
            dotX[13] = CenterW +150-15;
            dotY[13] = CenterH +130-13.5f;            
            dotX[14] = CenterW +175-15;
            dotY[14] = CenterH +180-13.5f;            
            dotX[15] = CenterW +25-15;
            dotY[15] = CenterH +55-13.5f;
            
            // Hole y values subtract 320, which lifts this level's hole layout into the upper half
            // while the balls start lower.
            holeX[0] = CenterW + 30-15;
            holeY[0] = CenterH + 170-13.5f-320;
            holeX[1] = CenterW + 30-15;
            holeY[1] = CenterH + 230-13.5f-320;
            holeX[2] = CenterW - 30-15;
            holeY[2] = CenterH + 230-13.5f-320;
            holeX[3] = CenterW - 30-15;
            holeY[3] = CenterH + 170-13.5f-320;
            
            holeX[4] = CenterW -15;
            holeY[4] = CenterH +80-13.5f-320;            
            holeX[5] = CenterW +140-15;
            holeY[5] = CenterH +60-13.5f-320;            
            holeX[6] = CenterW +80-15-15;
            holeY[6] = CenterH +200-13.5f-320;
            holeX[7] = CenterW +140-15;
            holeY[7] = CenterH +340-13.5f-320;            
            holeX[8] = CenterW -15;
            holeY[8] = CenterH +320-13.5f-320;            
            holeX[9] = CenterW -140-15;
            holeY[9] = CenterH +340-13.5f-320;            
            holeX[10] = CenterW -80-15 + 15;
            holeY[10] = CenterH +200-13.5f-320;            
            holeX[11] = CenterW -140-15;
            holeY[11] = CenterH +60-13.5f-320;            
            holeX[12] = CenterW -15;
            holeY[12] = CenterH +120-13.5f + 15-320;            
            holeX[13] = CenterW -120-15;
            holeY[13] = CenterH +200-13.5f-320;            
            holeX[14] = CenterW -15;
            holeY[14] = CenterH +280-13.5f-15-320;            
            holeX[15] = CenterW +120-15;
            holeY[15] = CenterH +200-13.5f-320;
            // Balls 4 to 11 form the ring 4-5-6-7-8-9-10-11-4, with every link to a second
            // neighbour as well, such as 6-4 and 5-7. Balls 0 to 3 form the four-cycle 0-1-2-3,
            // and balls 12 to 15 form the four-cycle 12-13-14-15. Both cycles tie into the ring
            // and into each other.
            connect[5][4] = true;
            linkA[0] = 5;
            linkB[0] = 4;
            connect[5][6] = true;
            linkA[2] = 5;
            linkB[2] = 6;
            connect[6][7] = true;
            linkA[3] = 6;
            linkB[3] = 7;
            connect[7][8] = true;
            linkA[4] = 7;
            linkB[4] = 8;
            connect[8][9] = true;
            linkA[5] = 8;
            linkB[5] = 9;
            connect[9][10] = true;
            linkA[6] = 9;
            linkB[6] = 10;
            connect[10][11] = true;
            linkA[7] = 10;
            linkB[7] = 11;
            connect[11][4] = true;
            linkA[8] = 11;
            linkB[8] = 4;
            connect[6][4] = true;
            linkA[9] = 6;
            linkB[9] = 4;
            connect[5][7] = true;
            linkA[10] = 5;
            linkB[10] = 7;
            connect[6][8] = true;
            linkA[11] = 6;
            linkB[11] = 8;
            connect[7][9] = true;
            linkA[12] = 7;
            linkB[12] = 9;
            connect[8][10] = true;
            linkA[13] = 8;
            linkB[13] = 10;
            connect[9][11] = true;
            linkA[14] = 9;
            linkB[14] = 11;
            connect[10][4] = true;
            linkA[15] = 10;
            linkB[15] = 4;
            connect[5][11] = true;
            linkA[16] = 5;
            linkB[16] = 11;
            connect[0][4] = true;
            linkA[17] = 0;
            linkB[17] = 4;
            connect[3][4] = true;
            linkA[18] = 3;
            linkB[18] = 4;
            connect[5][12] = true;
            linkA[19] = 5;
            linkB[19] = 12;
            connect[5][15] = true;
            linkA[20] = 5;
            linkB[20] = 15;
            connect[6][3] = true;
            linkA[21] = 6;
            linkB[21] = 3;
            connect[6][2] = true;
            linkA[22] = 6;
            linkB[22] = 2;
            connect[7][15] = true;
            linkA[23] = 7;
            linkB[23] = 15;
            connect[7][14] = true;
            linkA[24] = 7;
            linkB[24] = 14;
            connect[8][2] = true;
            linkA[25] = 8;
            linkB[25] = 2;
            connect[8][1] = true;
            linkA[26] = 8;
            linkB[26] = 1;
            connect[9][13] = true;
            linkA[27] = 9;
            linkB[27] = 13;
            connect[9][14] = true;
            linkA[28] = 9;
            linkB[28] = 14;
            connect[10][1] = true;
            linkA[29] = 10;
            linkB[29] = 1;
            connect[10][0] = true;
            linkA[30] = 10;
            linkB[30] = 0;
            connect[11][13] = true;
            linkA[31] = 11;
            linkB[31] = 13;
            connect[11][12] = true;
            linkA[32] = 11;
            linkB[32] = 12;
            connect[0][3] = true;
            linkA[33] = 0;
            linkB[33] = 3;
            connect[2][3] = true;
            linkA[34] = 2;
            linkB[34] = 3;
            connect[2][1] = true;
            linkA[35] = 2;
            linkB[35] = 1;
            connect[1][0] = true;
            linkA[36] = 1;
            linkB[36] = 0;
            connect[12][13] = true;
            linkA[37] = 12;
            linkB[37] = 13;
            connect[14][13] = true;
            linkA[38] = 14;
            linkB[38] = 13;
            connect[14][15] = true;
            linkA[39] = 14;
            linkB[39] = 15;
            connect[15][12] = true;
            linkA[40] = 15;
            linkB[40] = 12;
            connect[3][13] = true;
            // This fills slot 1, which was skipped when slot 2 was written above.
            linkA[1] = 3;
            linkB[1] = 13;
            connect[2][13] = true;
            linkA[41] = 2;
            linkB[41] = 13;
            connect[0][14] = true;
            linkA[42] = 0;
            linkB[42] = 14;
            connect[0][15] = true;
            linkA[43] = 0;
            linkB[43] = 15;
            connect[12][1] = true;
            linkA[44] = 12;
            linkB[44] = 1;
            connect[12][2] = true;
            linkA[45] = 12;
            linkB[45] = 2;
            connect[3][14] = true;
            linkA[46] = 3;
            linkB[46] = 14;
            connect[1][15] = true;
            linkA[47] = 1;
            linkB[47] = 15;
        break; 
        // Level 22: the same forty-eight links as level 21, with slot 1 again filled near the end.
        // The hole layout is level 21's moved 320 lower, and the balls start high, lifted by 310.
        case 22:
            size = .4f;
            dotCount = 16;
            lineCount = 48;
            
            // Ball positions repeat this level's own hole shape with small shifts, taken 310 up,
            // so the player copies a picture onto a larger version.
            dotX[0] = CenterW -30-10-10;
            dotY[0] = CenterH +100-13.5f+10-310;            
            dotX[1] = CenterW-100-10 + 10;
            dotY[1] = CenterH +220-13.5f +10-310;            
            dotX[2] = CenterW +30-10+ 10;
            dotY[2] = CenterH +280-13.5f -10-310;            
            dotX[3] = CenterW +100-10-10;
            dotY[3] = CenterH +170-13.5f -10-310;
            
            dotX[4] = CenterW +50-10+  20;
            dotY[4] = CenterH +50-13.5f-310;            
            dotX[5] = CenterW +150-10;
            dotY[5] = CenterH +150-13.5f-20-310;            
            dotX[6] = CenterW +150-10;
            dotY[6] = CenterH +240-13.5f +20-310;            
            dotX[7] = CenterW +50-10+  20;
            dotY[7] = CenterH +330-13.5f-310;            
            dotX[8] = CenterW -50-10- 20;
            dotY[8] = CenterH +330-13.5f-310;            
            dotX[9] = CenterW-150-10;
            dotY[9] = CenterH +240-13.5f +20-310;            
            dotX[10] = CenterW -150-10;
            dotY[10] = CenterH +150-13.5f-20-310;            
            dotX[11] = CenterW -50-10- 20;
            dotY[11] = CenterH +50-13.5f-310;            
            
            dotX[12] = CenterW +30-10+ 10;
            dotY[12] = CenterH +100-13.5f+10-310;            
            dotX[13] = CenterW-100-10 + 10;
            dotY[13] = CenterH +170-13.5f -10 -310;            
            dotX[14] = CenterW -30-10-10;
            dotY[14] = CenterH +280-13.5f -10-310;            
            dotX[15] = CenterW +100-10-10;
            dotY[15] = CenterH +220-13.5f +10-310;        
            
            // Identical to level 21's holes without the -320.
            holeX[0] = CenterW + 30-15;
            holeY[0] = CenterH + 170-13.5f;
            holeX[1] = CenterW + 30-15;
            holeY[1] = CenterH + 230-13.5f;
            holeX[2] = CenterW - 30-15;
            holeY[2] = CenterH + 230-13.5f;
            holeX[3] = CenterW - 30-15;
            holeY[3] = CenterH + 170-13.5f;
            
            holeX[4] = CenterW -15;
            holeY[4] = CenterH +80-13.5f;            
            holeX[5] = CenterW +140-15;
            holeY[5] = CenterH +60-13.5f;            
            holeX[6] = CenterW +80-15-15;
            holeY[6] = CenterH +200-13.5f;
            holeX[7] = CenterW +140-15;
            holeY[7] = CenterH +340-13.5f;            
            holeX[8] = CenterW -15;
            holeY[8] = CenterH +320-13.5f;            
            holeX[9] = CenterW -140-15;
            holeY[9] = CenterH +340-13.5f;            
            holeX[10] = CenterW -80-15 + 15;
            holeY[10] = CenterH +200-13.5f;            
            holeX[11] = CenterW -140-15;
            holeY[11] = CenterH +60-13.5f;            
            holeX[12] = CenterW -15;
            holeY[12] = CenterH +120-13.5f + 15;            
            holeX[13] = CenterW -120-15;
            holeY[13] = CenterH +200-13.5f;            
            holeX[14] = CenterW -15;
            holeY[14] = CenterH +280-13.5f-15;            
            holeX[15] = CenterW +120-15;
            holeY[15] = CenterH +200-13.5f;
            
            connect[5][4] = true;
            linkA[0] = 5;
            linkB[0] = 4;
            connect[5][6] = true;
            linkA[2] = 5;
            linkB[2] = 6;
            connect[6][7] = true;
            linkA[3] = 6;
            linkB[3] = 7;
            connect[7][8] = true;
            linkA[4] = 7;
            linkB[4] = 8;
            connect[8][9] = true;
            linkA[5] = 8;
            linkB[5] = 9;
            connect[9][10] = true;
            linkA[6] = 9;
            linkB[6] = 10;
            connect[10][11] = true;
            linkA[7] = 10;
            linkB[7] = 11;
            connect[11][4] = true;
            linkA[8] = 11;
            linkB[8] = 4;
            connect[6][4] = true;
            linkA[9] = 6;
            linkB[9] = 4;
            connect[5][7] = true;
            linkA[10] = 5;
            linkB[10] = 7;
            connect[6][8] = true;
            linkA[11] = 6;
            linkB[11] = 8;
            connect[7][9] = true;
            linkA[12] = 7;
            linkB[12] = 9;
            connect[8][10] = true;
            linkA[13] = 8;
            linkB[13] = 10;
            connect[9][11] = true;
            linkA[14] = 9;
            linkB[14] = 11;
            connect[10][4] = true;
            linkA[15] = 10;
            linkB[15] = 4;
            connect[5][11] = true;
            linkA[16] = 5;
            linkB[16] = 11;
            connect[0][4] = true;
            linkA[17] = 0;
            linkB[17] = 4;
            connect[3][4] = true;
            linkA[18] = 3;
            linkB[18] = 4;
            connect[5][12] = true;
            linkA[19] = 5;
            linkB[19] = 12;
            connect[5][15] = true;
            linkA[20] = 5;
            linkB[20] = 15;
            connect[6][3] = true;
            linkA[21] = 6;
            linkB[21] = 3;
            connect[6][2] = true;
            linkA[22] = 6;
            linkB[22] = 2;
            connect[7][15] = true;
            linkA[23] = 7;
            linkB[23] = 15;
            connect[7][14] = true;
            linkA[24] = 7;
            linkB[24] = 14;
            connect[8][2] = true;
            linkA[25] = 8;
            linkB[25] = 2;
            connect[8][1] = true;
            linkA[26] = 8;
            linkB[26] = 1;
            connect[9][13] = true;
            linkA[27] = 9;
            linkB[27] = 13;
            connect[9][14] = true;
            linkA[28] = 9;
            linkB[28] = 14;
            connect[10][1] = true;
            linkA[29] = 10;
            linkB[29] = 1;
            connect[10][0] = true;
            linkA[30] = 10;
            linkB[30] = 0;
            connect[11][13] = true;
            linkA[31] = 11;
            linkB[31] = 13;
            connect[11][12] = true;
            linkA[32] = 11;
            linkB[32] = 12;
            connect[0][3] = true;
            linkA[33] = 0;
            linkB[33] = 3;
            connect[2][3] = true;
            linkA[34] = 2;
            linkB[34] = 3;
            connect[2][1] = true;
            linkA[35] = 2;
            linkB[35] = 1;
            connect[1][0] = true;
            linkA[36] = 1;
            linkB[36] = 0;
            connect[12][13] = true;
            linkA[37] = 12;
            linkB[37] = 13;
            connect[14][13] = true;
            linkA[38] = 14;
            linkB[38] = 13;
            connect[14][15] = true;
            linkA[39] = 14;
            linkB[39] = 15;
            connect[15][12] = true;
            linkA[40] = 15;
            linkB[40] = 12;
            connect[3][13] = true;
            // As in level 21, slot 1 is filled here, after slot 40.
            linkA[1] = 3;
            linkB[1] = 13;
            connect[2][13] = true;
            linkA[41] = 2;
            linkB[41] = 13;
            connect[0][14] = true;
            linkA[42] = 0;
            linkB[42] = 14;
            connect[0][15] = true;
            linkA[43] = 0;
            linkB[43] = 15;
            connect[12][1] = true;
            linkA[44] = 12;
            linkB[44] = 1;
            connect[12][2] = true;
            linkA[45] = 12;
            linkB[45] = 2;
            connect[3][14] = true;
            linkA[46] = 3;
            linkB[46] = 14;
            connect[1][15] = true;
            linkA[47] = 1;
            linkB[47] = 15;
        break;      
        // Level 23: the same graph again. This time the sixteen balls start evenly spaced on a
        // circle, and the holes take the shape level 22 used for its balls.
        case 23:
            size = .4f;
            dotCount = 16;
            lineCount = 48;
            // Ball k sits at angle 22.5k degrees on a radius of 130 around (CenterW, CenterH-130),
            // then shifted 10 up and left. k 4, at 90 degrees, gives about (CenterW-10,
            // CenterH-10).
            for(int k=0;k<16;k++){
                dotX[k] = (float)(CenterW + 130.0 * Math.cos(2 * Math.PI / 16.0 * k))-10;
                dotY[k] = (float)(CenterH - 130 + 130.0 * Math.sin(2 * Math.PI / 16.0 * k))-10;
            }            
            
            // Each hole equals the matching level 22 ball moved 5 left and 310 down. Hole 0 sits
            // at (CenterW-55, CenterH+96.5) against ball 0 at (CenterW-50, CenterH-213.5).
            holeX[0] = CenterW -30-15-10;
            holeY[0] = CenterH +100-13.5f+10;            
            holeX[1] = CenterW-100-15 + 10;
            holeY[1] = CenterH +220-13.5f +10;            
            holeX[2] = CenterW +30-15+ 10;
            holeY[2] = CenterH +280-13.5f -10;            
            holeX[3] = CenterW +100-15-10;
            holeY[3] = CenterH +170-13.5f -10;
            
            holeX[4] = CenterW +50-15+  20;
            holeY[4] = CenterH +50-13.5f;            
            holeX[5] = CenterW +150-15;
            holeY[5] = CenterH +150-13.5f-20;            
            holeX[6] = CenterW +150-15;
            holeY[6] = CenterH +240-13.5f +20;            
            holeX[7] = CenterW +50-15+  20;
            holeY[7] = CenterH +330-13.5f;            
            holeX[8] = CenterW -50-15- 20;
            holeY[8] = CenterH +330-13.5f;            
            holeX[9] = CenterW-150-15;
            holeY[9] = CenterH +240-13.5f +20;            
            holeX[10] = CenterW -150-15;
            holeY[10] = CenterH +150-13.5f-20;            
            holeX[11] = CenterW -50-15- 20;
            holeY[11] = CenterH +50-13.5f;            
            
            holeX[12] = CenterW +30-15+ 10;
            holeY[12] = CenterH +100-13.5f+10;            
            holeX[13] = CenterW-100-15 + 10;
            holeY[13] = CenterH +170-13.5f -10;            
            holeX[14] = CenterW -30-15-10;
            holeY[14] = CenterH +280-13.5f -10;            
            holeX[15] = CenterW +100-15-10;
            holeY[15] = CenterH +220-13.5f +10;        
            
            connect[5][4] = true;
            linkA[0] = 5;
            linkB[0] = 4;
            connect[5][6] = true;
            linkA[2] = 5;
            linkB[2] = 6;
            connect[6][7] = true;
            linkA[3] = 6;
            linkB[3] = 7;
            connect[7][8] = true;
            linkA[4] = 7;
            linkB[4] = 8;
            connect[8][9] = true;
            linkA[5] = 8;
            linkB[5] = 9;
            connect[9][10] = true;
            linkA[6] = 9;
            linkB[6] = 10;
            connect[10][11] = true;
            linkA[7] = 10;
            linkB[7] = 11;
            connect[11][4] = true;
            linkA[8] = 11;
            linkB[8] = 4;
            connect[6][4] = true;
            linkA[9] = 6;
            linkB[9] = 4;
            connect[5][7] = true;
            linkA[10] = 5;
            linkB[10] = 7;
            connect[6][8] = true;
            linkA[11] = 6;
            linkB[11] = 8;
            connect[7][9] = true;
            linkA[12] = 7;
            linkB[12] = 9;
            connect[8][10] = true;
            linkA[13] = 8;
            linkB[13] = 10;
            connect[9][11] = true;
            linkA[14] = 9;
            linkB[14] = 11;
            connect[10][4] = true;
            linkA[15] = 10;
            linkB[15] = 4;
            connect[5][11] = true;
            linkA[16] = 5;
            linkB[16] = 11;
            connect[0][4] = true;
            linkA[17] = 0;
            linkB[17] = 4;
            connect[3][4] = true;
            linkA[18] = 3;
            linkB[18] = 4;
            connect[5][12] = true;
            linkA[19] = 5;
            linkB[19] = 12;
            connect[5][15] = true;
            linkA[20] = 5;
            linkB[20] = 15;
            connect[6][3] = true;
            linkA[21] = 6;
            linkB[21] = 3;
            connect[6][2] = true;
            linkA[22] = 6;
            linkB[22] = 2;
            connect[7][15] = true;
            linkA[23] = 7;
            linkB[23] = 15;
            connect[7][14] = true;
            linkA[24] = 7;
            linkB[24] = 14;
            connect[8][2] = true;
            linkA[25] = 8;
            linkB[25] = 2;
            connect[8][1] = true;
            linkA[26] = 8;
            linkB[26] = 1;
            connect[9][13] = true;
            linkA[27] = 9;
            linkB[27] = 13;
            connect[9][14] = true;
            linkA[28] = 9;
            linkB[28] = 14;
            connect[10][1] = true;
            linkA[29] = 10;
            linkB[29] = 1;
            connect[10][0] = true;
            linkA[30] = 10;
            linkB[30] = 0;
            connect[11][13] = true;
            linkA[31] = 11;
            linkB[31] = 13;
            connect[11][12] = true;
            linkA[32] = 11;
            linkB[32] = 12;
            connect[0][3] = true;
            linkA[33] = 0;
            linkB[33] = 3;
            connect[2][3] = true;
            linkA[34] = 2;
            linkB[34] = 3;
            connect[2][1] = true;
            linkA[35] = 2;
            linkB[35] = 1;
            connect[1][0] = true;
            linkA[36] = 1;
            linkB[36] = 0;
            connect[12][13] = true;
            linkA[37] = 12;
            linkB[37] = 13;
            connect[14][13] = true;
            linkA[38] = 14;
            linkB[38] = 13;
            connect[14][15] = true;
            linkA[39] = 14;
            linkB[39] = 15;
            connect[15][12] = true;
            linkA[40] = 15;
            linkB[40] = 12;
            connect[3][13] = true;
            // Slot 1 is written here once more, after slot 40, as in the two levels before.
            linkA[1] = 3;
            linkB[1] = 13;
            connect[2][13] = true;
            linkA[41] = 2;
            linkB[41] = 13;
            connect[0][14] = true;
            linkA[42] = 0;
            linkB[42] = 14;
            connect[0][15] = true;
            linkA[43] = 0;
            linkB[43] = 15;
            connect[12][1] = true;
            linkA[44] = 12;
            linkB[44] = 1;
            connect[12][2] = true;
            linkA[45] = 12;
            linkB[45] = 2;
            connect[3][14] = true;
            linkA[46] = 3;
            linkB[46] = 14;
            connect[1][15] = true;
            linkA[47] = 1;
            linkB[47] = 15;
        break;      
        // Level numbers without a case leave everything as the reset above left it, apart from the
        // static counts and size.
        default:
        break;
        }
    }
}

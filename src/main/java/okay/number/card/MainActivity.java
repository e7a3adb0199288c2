/*
 * Runs a learning app in one activity that moves through entries 0 to letters-1. It swaps four
 * full-screen layouts (menu, card, writing and quiz) by changing their visibility instead of
 * opening new screens. onCreate looks up every view and loads the sounds, then menuView() shows
 * the menu. Each mode method sizes its widgets from the display, hides the other layouts and
 * installs its own listeners. The modes share currentNum as the entry on show, while backFlag,
 * drawFlag and flipFlag decide where the back key and the on-screen back buttons lead. Pictures
 * and readings are found by building a two-digit resource name at run time, and delayed sounds and
 * quiz rounds go through one Handler.
 */
package okay.number.card;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.gesture.GestureOverlayView;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

/**
 * The activity is its own click listener for the menu, back and clear buttons. The card-mode
 * buttons and writing-mode buttons that also get it in onCreate have no case in onClick; they
 * receive their working listeners when cardView or drawView runs.
 */
public class MainActivity extends Activity implements OnClickListener {

   /**
    * Views for all four modes are looked up once in onCreate and kept for the activity's life. The
    * mode methods only resize them and swap their listeners.
    */
   ImageButton end_btn, info_btn;
   Button card_btn, draw_btn, quiz_btn;
   ImageButton back_btn_card, draw_btn_card, sound_btn_card, before_btn_card, after_btn_card, change_btn;
   ImageButton back_btn_draw, sound_btn_draw, before_btn_draw, clear_btn, after_btn_draw;
   ImageButton back_btn_quiz, quiz_answer01, quiz_answer02, quiz_answer03;

   ImageView logoImg, card_btn_img, draw_btn_img, quiz_btn_img, letter_img_card, change_btn_img;
   ImageView letter_img_draw, letter_img_quiz;
   TextView card_btn_txt, draw_btn_txt, quiz_btn_txt, copyright, change_btn_txt, num_text_card, num_text_draw;
   GestureOverlayView letter_draw_view;

   View menuView;
   View letterView;
   View drawView;
   View quizView;

   ImageView backStarsImg;
   /**
    * anim01 plays when the logo, a number picture or a correct quiz answer is touched; anim02
    * plays only on a wrong quiz answer.
    */
   Animation anim01, anim02;
   /**
    * The Handler is created with the activity on the main thread, so every runnable posted here
    * runs on the UI thread. These runnables are the delayed readings, the delayed gesture clearing
    * and the next quiz round, and onDestroy drops any that are still queued.
    */
   Handler handler = new Handler();
   
   /**
    * Each short effect has its own SoundPool built with a single stream. A new play on a pool can
    * cut off that pool's earlier sound, but it cannot cut off a sound in another pool.
    */
   SoundPool titleSound, btnSound, clearSound;
   /**
    * bgmPlayer holds the looping menu music from the first menuView call onward. numSound holds
    * the most recently created number reading, and it is released before each replacement.
    */
   MediaPlayer bgmPlayer, numSound;
   
   /**
    * Index of the entry shown in card and writing modes. The previous/next wrap-around keeps it in
    * 0..letters-1, and menuView resets it to 0.
    */
   int currentNum;
   /**
    * Count of entries. It sets the wrap-around point of the previous/next buttons and the quiz's
    * random range, 0..letters-1.
    */
   int letters = 10;
   /**
    * Back-key target read by onBackPressed: 1 asks before quitting, 2 returns to the menu and 3
    * returns to card mode.
    */
   int backFlag = 0;
   /**
    * Card side read and toggled by change(): 0 means the letter side with its navigation buttons
    * is showing, and 1 means the number picture side is showing.
    */
   int flipFlag;
   int clearId, btnId, titleId;
   
   /**
    * Quiz state. quiz_arr holds the three distinct choices of the current round and answer_num is
    * the index (0..2) of the correct one. The two repeat fields keep the previous round's index
    * and correct value, so the next round can be made to differ from it.
    */
   int quiz_num;
   int[] quiz_arr = new int[3];
   int answer_num;
   int answer_repeatFlag;
   int quiz_repeatFlag;
   int quiz_num01,quiz_num02,quiz_num03;
   SoundPool quizOkSound, quizNoSound;
   int quizOkId, quizNoId;
   
   /**
    * Where the writing screen's back button leads: 0 after entering from card mode, 1 after
    * entering from the menu.
    */
   int drawFlag;
   
   AdView adView;

    
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.main);
       
      //해상도 대응
      Display dis = ((WindowManager)getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
      // Raw pixel size of the display. Every layout in this class is a fraction of these two
      // values, mostly of the height (H), so proportions hold across screen sizes.
      final int mDisWidth = dis.getWidth();  //화면 너비
      final int mDisHeight = dis.getHeight(); //화면 높이
      
      //별 그림배경 조정
      backStarsImg = (ImageView)findViewById(R.id.imgView02);
      // The star background is 0.6H wide and 0.5H high, centred horizontally and 0.03H from the
      // top. On a 480x800 screen that gives 480x400 at left 0, top 24.
      RelativeLayout.LayoutParams backStarsImgParams = new RelativeLayout.LayoutParams(Math.round((float)mDisHeight*0.6f), Math.round((float)mDisHeight*0.5f));
      backStarsImg.setLayoutParams(backStarsImgParams); 
      backStarsImgParams.setMargins((mDisWidth-Math.round((float)mDisHeight*0.6f))/2, Math.round((float)mDisHeight*0.03f), 0, 0);
      
      //광고 적용       
      adView = (AdView)this.findViewById(R.id.admob);
      // A default ad request is loaded into the banner once, at creation.
      AdRequest request = new AdRequest();
      adView.loadAd(request);
      adView.setGravity(Gravity.CENTER);
       
      //----------메뉴----------//
      logoImg = (ImageView)findViewById(R.id.imgView01);
      end_btn = (ImageButton)findViewById(R.id.end_btn);
      info_btn = (ImageButton)findViewById(R.id.info_btn);
      
      card_btn        = (Button)findViewById(R.id.card_btn);      
      draw_btn        = (Button)findViewById(R.id.draw_btn);
      quiz_btn        = (Button)findViewById(R.id.quiz_btn);
      card_btn_img    = (ImageView)findViewById(R.id.card_btn_img);
      draw_btn_img    = (ImageView)findViewById(R.id.draw_btn_img);
      quiz_btn_img    = (ImageView)findViewById(R.id.quiz_btn_img);
      card_btn_txt    = (TextView)findViewById(R.id.card_btn_txt); 
      draw_btn_txt    = (TextView)findViewById(R.id.draw_btn_txt);
      quiz_btn_txt    = (TextView)findViewById(R.id.quiz_btn_txt);
      copyright       = (TextView)findViewById(R.id.copyright);

      end_btn.setOnClickListener(this);
      info_btn.setOnClickListener(this);
      card_btn.setOnClickListener(this);
      draw_btn.setOnClickListener(this);
      quiz_btn.setOnClickListener(this);
      
      //----------카드 학습----------//
      letter_img_card = (ImageView)findViewById(R.id.num_img_card);
      num_text_card = (TextView)findViewById(R.id.num_text_card);
      back_btn_card = (ImageButton)findViewById(R.id.back_btn_card);
      draw_btn_card = (ImageButton)findViewById(R.id.draw_btn_card);
      sound_btn_card = (ImageButton)findViewById(R.id.sound_btn_card);
      before_btn_card = (ImageButton)findViewById(R.id.before_btn_card);
      after_btn_card = (ImageButton)findViewById(R.id.after_btn_card);
      change_btn = (ImageButton)findViewById(R.id.change_btn);
      change_btn_img = (ImageView)findViewById(R.id.change_btn_img);
      change_btn_txt = (TextView)findViewById(R.id.change_btn_txt);
      
      back_btn_card.setOnClickListener(this);
      draw_btn_card.setOnClickListener(this);
      sound_btn_card.setOnClickListener(this);
      before_btn_card.setOnClickListener(this);
      after_btn_card.setOnClickListener(this);
      change_btn.setOnClickListener(this);
      
      //----------써가며 학습----------//
      letter_img_draw = (ImageView)findViewById(R.id.num_img_draw);
      num_text_draw = (TextView)findViewById(R.id.num_text_draw);
      letter_draw_view = (GestureOverlayView)findViewById(R.id.gestures);
      back_btn_draw = (ImageButton)findViewById(R.id.back_btn_draw);
      sound_btn_draw = (ImageButton)findViewById(R.id.sound_btn_draw);
      before_btn_draw = (ImageButton)findViewById(R.id.before_btn_draw);
      clear_btn = (ImageButton)findViewById(R.id.clear_btn);
      after_btn_draw = (ImageButton)findViewById(R.id.after_btn_draw);
      
      back_btn_draw.setOnClickListener(this);
      clear_btn.setOnClickListener(this);
      before_btn_draw.setOnClickListener(this);
      after_btn_draw.setOnClickListener(this);
      
      //----------퀴즈 풀이----------//
      letter_img_quiz = (ImageView)findViewById(R.id.num_img_quiz);
      back_btn_quiz = (ImageButton)findViewById(R.id.back_btn_quiz);
      quiz_answer01 = (ImageButton)findViewById(R.id.quiz_answer01);
      quiz_answer02 = (ImageButton)findViewById(R.id.quiz_answer02);
      quiz_answer03 = (ImageButton)findViewById(R.id.quiz_answer03);
      
      back_btn_quiz.setOnClickListener(this);
      
      //----------애니메이션 적용----------//
      anim01 = AnimationUtils.loadAnimation(this, R.anim.anim01);
      anim02 = AnimationUtils.loadAnimation(this, R.anim.anim02);
      
      //----------사운드 적용----------//
      titleSound = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
      titleId = titleSound.load(this, R.raw.title, 1);
      btnSound = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
      btnId = btnSound.load(this, R.raw.btn, 1);      
      clearSound = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
      clearId = clearSound.load(this, R.raw.clear, 1);
      quizOkSound = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
      quizOkId = quizOkSound.load(this, R.raw.quiz_ok, 1);
      quizNoSound = new SoundPool(1, AudioManager.STREAM_MUSIC, 0); 
      quizNoId = quizNoSound.load(this, R.raw.quiz_no, 1);
      
      // All four mode layouts live in one content view. Switching modes only makes one of them
      // VISIBLE and the other three GONE.
      menuView = findViewById(R.id.layout_menu);
      letterView = findViewById(R.id.layout_letter);
      drawView = findViewById(R.id.layout_draw);
      quizView = findViewById(R.id.layout_quiz);
      
      // This call must come last. menuView uses views found above, and it creates bgmPlayer, which
      // onClick and onStop call stop() on directly.
      menuView();
   }
   
   @Override
	public void onClick(View v) {
		// Only the ids listed below are handled here. The mode methods install their own listeners
		// on their buttons, and those replace this one.
		switch(v.getId()) {
			case R.id.card_btn:
				// The menu music stops before each mode opens. menuView creates a new player when
				// the menu comes back.
				bgmPlayer.stop();
				cardView();
				break;	
			case R.id.draw_btn:
				bgmPlayer.stop();
				drawView();
				break;	
			case R.id.quiz_btn:
				bgmPlayer.stop();
				quizView();
				break;	
			// The info dialog opens over the menu, so the music keeps playing.
			case R.id.info_btn:
				infoView();
				break;	
			case R.id.end_btn:
				bgmPlayer.stop();
				finish();
				break;	
			case R.id.back_btn_card:
				// On the letter side (0) the back button goes home. On the picture side (1) it
				// only turns the card back, through change().
				if(flipFlag == 0){
					menuView();
				} 
				if (flipFlag == 1){				
					change();
				}
				break;	
			case R.id.back_btn_draw:
				// The drawing is wiped before leaving so the next visit starts blank. drawFlag
				// then picks card mode (0) or the menu (1).
				letter_draw_view.clear(false);
				if (drawFlag == 0) {
					cardView();
				} 
				else if (drawFlag == 1) {
					menuView();
				}
				break;	
			case R.id.back_btn_quiz:
				menuView();
				break;	
			case R.id.clear_btn:
				//clear delay
				handler.postDelayed(new Runnable(){			
					public void run() {
						letter_draw_view.clear(false);
						clearSound.play(clearId, 1, 1, 0, 0, 1);
					}
				}, 200);			
				break;	
			default:
				break;
		}
	}
   
	/**메인화면 버튼 설정*/
	void menuBtnSet(){
		//해상도 대응
	    Display dis = ((WindowManager)getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
	    // Each layout method reads the display size again when it runs. The menu puts the quit and
	    // info buttons as 0.1H squares in the top corners; the info button's left edge is at
	    // W-0.1H, so its right edge meets the screen edge.
	    int mDisWidth = dis.getWidth();  //화면 너비
	    int mDisHeight = dis.getHeight(); //화면 높이
	      
		//----------종료 버튼----------//
		RelativeLayout.LayoutParams endBtnParams = new RelativeLayout.LayoutParams(Math.round((float)mDisHeight*0.1f), Math.round((float)mDisHeight*0.1f));
		end_btn.setLayoutParams(endBtnParams); 
		endBtnParams.setMargins(0, 0, 0, 0);
		this.touchEventImageBtn(end_btn);
	      
		//----------정보 버튼----------//
		RelativeLayout.LayoutParams infoBtnParams = new RelativeLayout.LayoutParams(Math.round((float)mDisHeight*0.1f), Math.round((float)mDisHeight*0.1f));
		info_btn.setLayoutParams(infoBtnParams); 
		infoBtnParams.setMargins(mDisWidth-Math.round((float)mDisHeight*0.1f), 0, 0, 0);
		this.touchEventImageBtn(info_btn);
	      
		//----------로고 이미지----------//
		RelativeLayout.LayoutParams logoImgParams = new RelativeLayout.LayoutParams(Math.round((float)mDisHeight*0.44f), Math.round((float)mDisHeight*0.33f));
		logoImg.setLayoutParams(logoImgParams); 
		logoImgParams.setMargins((mDisWidth-Math.round((float)mDisHeight*0.44f))/2, Math.round((float)mDisHeight*0.14f), 0, 0);
	      
		//----------카드 학습 버튼 이미지----------//
		RelativeLayout.LayoutParams cardBtnParams = new RelativeLayout.LayoutParams(Math.round((float)mDisWidth*0.6f), Math.round((float)mDisHeight*0.1f));
		card_btn.setLayoutParams(cardBtnParams); 
		cardBtnParams.setMargins(Math.round((float)mDisWidth*0.2f), Math.round((float)mDisHeight*0.52f), 0, 0);
		this.touchEventBtn(card_btn);
	      
		//----------카드 학습 버튼 글씨 이미지----------//
		RelativeLayout.LayoutParams cardBtnImgParams = new RelativeLayout.LayoutParams(Math.round((float)mDisHeight*0.08f), Math.round((float)mDisHeight*0.08f));
		card_btn_img.setLayoutParams(cardBtnImgParams); 
		cardBtnImgParams.setMargins(Math.round((float)mDisWidth*0.23f), Math.round((float)mDisHeight*0.53f), 0, 0);
	      
		//----------카드 학습 버튼 글씨----------//
		RelativeLayout.LayoutParams cardBtnTxtParams = new RelativeLayout.LayoutParams(Math.round((float)mDisWidth*0.5f), Math.round((float)mDisHeight*0.1f));
		card_btn_txt.setLayoutParams(cardBtnTxtParams);
		cardBtnTxtParams.setMargins(Math.round((float)mDisWidth*0.3f), Math.round((float)mDisHeight*0.52f), 0, 0);
		card_btn_txt.setTextSize(20);
		card_btn_txt.setTextColor(Color.BLACK);
		card_btn_txt.setGravity(Gravity.CENTER);
	      
		//----------써가며 학습 버튼 이미지----------//
		RelativeLayout.LayoutParams drawBtnParams = new RelativeLayout.LayoutParams(Math.round((float)mDisWidth*0.6f), Math.round((float)mDisHeight*0.1f));
		draw_btn.setLayoutParams(drawBtnParams); 
		drawBtnParams.setMargins(Math.round((float)mDisWidth*0.2f), Math.round((float)mDisHeight*0.63f), 0, 0);
		this.touchEventBtn(draw_btn);		
		
		//----------써가며 학습 버튼 글씨 이미지----------//
		RelativeLayout.LayoutParams drawBtnImgParams = new RelativeLayout.LayoutParams(Math.round((float)mDisHeight*0.08f), Math.round((float)mDisHeight*0.08f));
		draw_btn_img.setLayoutParams(drawBtnImgParams); 
		drawBtnImgParams.setMargins(Math.round((float)mDisWidth*0.23f), Math.round((float)mDisHeight*0.64f), 0, 0);
	      
		//----------써가며 학습 버튼 글씨----------//
		RelativeLayout.LayoutParams drawBtnTxtParams = new RelativeLayout.LayoutParams(Math.round((float)mDisWidth*0.5f), Math.round((float)mDisHeight*0.1f));
		draw_btn_txt.setLayoutParams(drawBtnTxtParams); 
		drawBtnTxtParams.setMargins(Math.round((float)mDisWidth*0.3f), Math.round((float)mDisHeight*0.63f), 0, 0);
		draw_btn_txt.setTextSize(20);
		draw_btn_txt.setTextColor(Color.BLACK);
		draw_btn_txt.setGravity(Gravity.CENTER);	      
	      
		//----------퀴즈 풀이 버튼 이미지----------//
		RelativeLayout.LayoutParams quizBtnParams = new RelativeLayout.LayoutParams(Math.round((float)mDisWidth*0.6f), Math.round((float)mDisHeight*0.1f));
		quiz_btn.setLayoutParams(quizBtnParams); 
		quizBtnParams.setMargins(Math.round((float)mDisWidth*0.2f), Math.round((float)mDisHeight*0.74f), 0, 0);
		this.touchEventBtn(quiz_btn);
	      
		//----------퀴즈 풀이 버튼 글씨 이미지----------//
		RelativeLayout.LayoutParams quizBtnImgParams = new RelativeLayout.LayoutParams(Math.round((float)mDisHeight*0.08f), Math.round((float)mDisHeight*0.08f));
		quiz_btn_img.setLayoutParams(quizBtnImgParams); 
		quizBtnImgParams.setMargins(Math.round((float)mDisWidth*0.23f), Math.round((float)mDisHeight*0.75f), 0, 0);
	      
		//----------퀴즈 풀이 버튼 글씨----------//
		RelativeLayout.LayoutParams quizBtnTxtParams = new RelativeLayout.LayoutParams(Math.round((float)mDisWidth*0.5f), Math.round((float)mDisHeight*0.1f));
		quiz_btn_txt.setLayoutParams(quizBtnTxtParams); 
		quizBtnTxtParams.setMargins(Math.round((float)mDisWidth*0.3f), Math.round((float)mDisHeight*0.74f), 0, 0);
		quiz_btn_txt.setTextSize(20);
		quiz_btn_txt.setTextColor(Color.BLACK);
		quiz_btn_txt.setGravity(Gravity.CENTER);
	      
		//----------카피라이트 부분----------//
		copyright.setTextSize(11);
		copyright.setGravity(Gravity.CENTER);
		RelativeLayout.LayoutParams copyrightParams = new RelativeLayout.LayoutParams(mDisWidth, Math.round((float)mDisHeight*0.05f));
		copyright.setLayoutParams(copyrightParams);
		copyrightParams.setMargins(0, Math.round((float)mDisHeight*0.84f), 0, 0);		
	}
	
	/**카드 학습 버튼 설정*/
	void cardBtnSet(){
		//해상도 대응
	    Display dis = ((WindowManager)getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
	    int mDisWidth = dis.getWidth();  //화면 너비
	    int mDisHeight = dis.getHeight(); //화면 높이
	    
		//----------뒤로 버튼----------//
		RelativeLayout.LayoutParams backBtnParams = new RelativeLayout.LayoutParams(Math.round((float)mDisHeight*0.1f), Math.round((float)mDisHeight*0.1f));
		back_btn_card.setLayoutParams(backBtnParams); 
		backBtnParams.setMargins(0, 0, 0, 0);
		this.touchEventImageBtn(back_btn_card);
		
		//----------"써가며 학습" 버튼----------//
		RelativeLayout.LayoutParams drawBtnParams = new RelativeLayout.LayoutParams(Math.round((float)mDisHeight*0.1f), Math.round((float)mDisHeight*0.1f));
		draw_btn_card.setLayoutParams(drawBtnParams); 
		drawBtnParams.setMargins(mDisWidth-Math.round((float)mDisHeight*0.2f), 0, 0, 0);
		this.touchEventImageBtn(draw_btn_card);
		
		//----------"소리" 버튼----------//
		RelativeLayout.LayoutParams soundBtnParams = new RelativeLayout.LayoutParams(Math.round((float)mDisHeight*0.1f), Math.round((float)mDisHeight*0.1f));
		sound_btn_card.setLayoutParams(soundBtnParams); 
		soundBtnParams.setMargins(mDisWidth-Math.round((float)mDisHeight*0.1f), 0, 0, 0);
		this.touchEventImageBtn(sound_btn_card);
		
		//----------이미지, 글씨 가리키기----------//
		RelativeLayout.LayoutParams numImgParams = new RelativeLayout.LayoutParams(Math.round((float)mDisHeight*0.44f), Math.round((float)mDisHeight*0.44f));
		letter_img_card.setLayoutParams(numImgParams); 
		numImgParams.setMargins((mDisWidth-Math.round((float)mDisHeight*0.44f))/2, Math.round((float)mDisHeight*0.15f), 0, 0);
		
		//----------숫자 설명----------//
		RelativeLayout.LayoutParams numTextParams = new RelativeLayout.LayoutParams(Math.round((float)mDisHeight*0.5f), Math.round((float)mDisHeight*0.1f));
		num_text_card.setLayoutParams(numTextParams); 
		numTextParams.setMargins((mDisWidth-Math.round((float)mDisHeight*0.5f))/2, Math.round((float)mDisHeight*0.6f), 0, 0);

		//----------이전 번호 버튼----------//
	    RelativeLayout.LayoutParams beforeBtnParams = new RelativeLayout.LayoutParams(Math.round((float)mDisHeight*0.1f), Math.round((float)mDisHeight*0.15f));
		before_btn_card.setLayoutParams(beforeBtnParams); 
		beforeBtnParams.setMargins(0, Math.round((float)mDisHeight*0.7f), 0, 0);
		
		//----------다음 번호 버튼----------//
	    RelativeLayout.LayoutParams afterBtnParams = new RelativeLayout.LayoutParams(Math.round((float)mDisHeight*0.1f), Math.round((float)mDisHeight*0.15f));
		after_btn_card.setLayoutParams(afterBtnParams); 
		afterBtnParams.setMargins(mDisWidth-Math.round((float)mDisHeight*0.1f), Math.round((float)mDisHeight*0.7f), 0, 0);
		
		//----------뒤집기 버튼 이미지----------//
		RelativeLayout.LayoutParams changeBtnParams = new RelativeLayout.LayoutParams(Math.round((float)mDisWidth*0.5f), Math.round((float)mDisHeight*0.1f));
		change_btn.setLayoutParams(changeBtnParams); 
		changeBtnParams.setMargins(Math.round((float)mDisWidth*0.25f), Math.round((float)mDisHeight*0.725f), 0, 0);
		this.touchEventImageBtn(change_btn);
		
		//----------뒤집기 버튼 이미지효과----------//
		RelativeLayout.LayoutParams changeBtnImgParams = new RelativeLayout.LayoutParams(Math.round((float)mDisHeight*0.08f), Math.round((float)mDisHeight*0.08f));
		change_btn_img.setLayoutParams(changeBtnImgParams); 
		changeBtnImgParams.setMargins(Math.round((float)mDisWidth*0.28f), Math.round((float)mDisHeight*0.735f), 0, 0);
		
		//----------뒤집기 버튼 글씨----------//
		RelativeLayout.LayoutParams quizBtnTxtParams = new RelativeLayout.LayoutParams(Math.round((float)mDisWidth*0.4f), Math.round((float)mDisHeight*0.1f));
		change_btn_txt.setLayoutParams(quizBtnTxtParams); 
		quizBtnTxtParams.setMargins(Math.round((float)mDisWidth*0.35f), Math.round((float)mDisHeight*0.725f), 0, 0);
		// The label starts as the letter-side text, and change() swaps it between menu04_1 and
		// menu04_2 on each flip.
		change_btn_txt.setText(getResources().getString(R.string.menu04_1));
		change_btn_txt.setTextSize(20);
		change_btn_txt.setTextColor(Color.BLACK);
		change_btn_txt.setGravity(Gravity.CENTER);		
	}
	
	/**써가며 학습 버튼 설정*/
	void drawBtnSet(){
		//해상도 대응
	    Display dis = ((WindowManager)getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
	    int mDisWidth = dis.getWidth();  //화면 너비
	    int mDisHeight = dis.getHeight(); //화면 높이
	    
		//----------뒤로 버튼----------//
		RelativeLayout.LayoutParams backBtnParams = new RelativeLayout.LayoutParams(Math.round((float)mDisHeight*0.1f), Math.round((float)mDisHeight*0.1f));
		back_btn_draw.setLayoutParams(backBtnParams); 
		backBtnParams.setMargins(0, 0, 0, 0);
		this.touchEventImageBtn(back_btn_draw);
		
		//----------"소리" 버튼----------//
		RelativeLayout.LayoutParams soundBtnParams = new RelativeLayout.LayoutParams(Math.round((float)mDisHeight*0.1f), Math.round((float)mDisHeight*0.1f));
		sound_btn_draw.setLayoutParams(soundBtnParams); 
		soundBtnParams.setMargins(mDisWidth-Math.round((float)mDisHeight*0.1f), 0, 0, 0);
		this.touchEventImageBtn(sound_btn_draw);
		
		//----------"clear" 버튼----------//
		RelativeLayout.LayoutParams clearBtnParams = new RelativeLayout.LayoutParams(Math.round((float)mDisHeight*0.1f), Math.round((float)mDisHeight*0.1f));
		// The clear button shares the sound button's left edge, W-0.1H, and sits 0.1H lower,
		// directly beneath it.
		clear_btn.setLayoutParams(clearBtnParams); 
		clearBtnParams.setMargins(mDisWidth-Math.round((float)mDisHeight*0.1f), Math.round((float)mDisHeight*0.1f), 0, 0);
		this.touchEventImageBtn(clear_btn);		
		
		//----------이미지 가리키기----------//
		RelativeLayout.LayoutParams numImgParams = new RelativeLayout.LayoutParams(Math.round((float)mDisHeight*0.44f), Math.round((float)mDisHeight*0.44f));
		letter_img_draw.setLayoutParams(numImgParams); 
		numImgParams.setMargins((mDisWidth-Math.round((float)mDisHeight*0.44f))/2, Math.round((float)mDisHeight*0.15f), 0, 0);
		
		//----------그리기 가리키기----------//
		RelativeLayout.LayoutParams drawViewParams = new RelativeLayout.LayoutParams(Math.round((float)mDisHeight*0.44f), Math.round((float)mDisHeight*0.44f));
		letter_draw_view.setLayoutParams(drawViewParams); 
		drawViewParams.setMargins((mDisWidth-Math.round((float)mDisHeight*0.44f))/2, Math.round((float)mDisHeight*0.15f), 0, 0);
		//글씨 그릴 부분 터치호환 wiget
		
		//----------숫자 설명----------//
		RelativeLayout.LayoutParams numTextParams = new RelativeLayout.LayoutParams(Math.round((float)mDisHeight*0.5f), Math.round((float)mDisHeight*0.1f));
		num_text_draw.setLayoutParams(numTextParams); 
		numTextParams.setMargins((mDisWidth-Math.round((float)mDisHeight*0.5f))/2, Math.round((float)mDisHeight*0.6f), 0, 0);
		
		//----------이전 번호 버튼----------//
	    RelativeLayout.LayoutParams beforeBtnParams = new RelativeLayout.LayoutParams(Math.round((float)mDisHeight*0.1f), Math.round((float)mDisHeight*0.15f));
		before_btn_draw.setLayoutParams(beforeBtnParams); 
		beforeBtnParams.setMargins(0, Math.round((float)mDisHeight*0.7f), 0, 0);
		
		//----------다음 번호 버튼----------//
	    RelativeLayout.LayoutParams afterBtnParams = new RelativeLayout.LayoutParams(Math.round((float)mDisHeight*0.1f), Math.round((float)mDisHeight*0.15f));
		after_btn_draw.setLayoutParams(afterBtnParams); 
		afterBtnParams.setMargins(mDisWidth-Math.round((float)mDisHeight*0.1f), Math.round((float)mDisHeight*0.7f), 0, 0);
	}
	
	/**퀴즈 풀이 버튼 설정*/
	void quizBtnSet(){
		//해상도 대응
	    Display dis = ((WindowManager)getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
	    int mDisWidth = dis.getWidth();  //화면 너비
	    int mDisHeight = dis.getHeight(); //화면 높이
	    
		//----------뒤로 버튼----------//
		RelativeLayout.LayoutParams backBtnParams = new RelativeLayout.LayoutParams(Math.round((float)mDisHeight*0.1f), Math.round((float)mDisHeight*0.1f));
		back_btn_quiz.setLayoutParams(backBtnParams); 
		backBtnParams.setMargins(0, 0, 0, 0);
		this.touchEventImageBtn(back_btn_quiz);
		
		//----------이미지 가리키기----------//
		RelativeLayout.LayoutParams numImgParams = new RelativeLayout.LayoutParams(Math.round((float)mDisHeight*0.5f), Math.round((float)mDisHeight*0.5f));
		letter_img_quiz.setLayoutParams(numImgParams); 
		numImgParams.setMargins((mDisWidth-Math.round((float)mDisHeight*0.5f))/2, Math.round((float)mDisHeight*0.15f), 0, 0);
	   
		//----------"1"버튼----------//
		RelativeLayout.LayoutParams answer01Params = new RelativeLayout.LayoutParams(Math.round((float)mDisHeight*0.15f), Math.round((float)mDisHeight*0.15f));
		quiz_answer01.setLayoutParams(answer01Params); 
		answer01Params.setMargins((mDisWidth-Math.round((float)mDisHeight*0.49f))/2, Math.round((float)mDisHeight*0.7f), 0, 0);
		
		//----------"2"버튼----------//
		RelativeLayout.LayoutParams answer02Params = new RelativeLayout.LayoutParams(Math.round((float)mDisHeight*0.15f), Math.round((float)mDisHeight*0.15f));
		quiz_answer02.setLayoutParams(answer02Params); 
		answer02Params.setMargins((mDisWidth-Math.round((float)mDisHeight*0.49f))/2+Math.round((float)mDisHeight*0.17f), Math.round((float)mDisHeight*0.7f), 0, 0);
		
		//----------"3"버튼----------//
		RelativeLayout.LayoutParams answer03Params = new RelativeLayout.LayoutParams(Math.round((float)mDisHeight*0.15f), Math.round((float)mDisHeight*0.15f));
		quiz_answer03.setLayoutParams(answer03Params); 
		answer03Params.setMargins((mDisWidth-Math.round((float)mDisHeight*0.49f))/2+Math.round((float)mDisHeight*0.34f), Math.round((float)mDisHeight*0.7f), 0, 0);
	}
	
	/**메인화면*/
	void menuView(){
		//초기화
		currentNum = 0;
		drawFlag = 1;
		backFlag = 1;
		back_btn_draw.setImageResource(R.drawable.icon_home);
		backStarsImg.setVisibility(View.VISIBLE);

		//배경음악 적용	
		if(bgmPlayer != null) bgmPlayer.release();
		bgmPlayer = MediaPlayer.create(MainActivity.this, R.raw.bgm);
		bgmPlayer.start();
		bgmPlayer.setLooping(true); // 반복 여부 설정
		
		//버튼설정
		menuBtnSet();
		
		menuView.setVisibility(View.VISIBLE);
		letterView.setVisibility(View.GONE);
		drawView.setVisibility(View.GONE);		
		quizView.setVisibility(View.GONE);

		//----------타이틀 터치----------//
		logoImg.setOnTouchListener(new OnTouchListener(){
			public boolean onTouch(View v, MotionEvent event) {
				logoImg.startAnimation(anim01);
				titleSound.play(titleId, 1, 1, 0, 0, 1);
				return false;
			}
		});
	}
	
	/**정보*/
	void infoView(){
	      
		// Builds a new untitled dialog from the info layout on every call, wires its buttons, then
		// sizes its children and its window from the screen size.
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		//제목 없애기
		dialog.setContentView(R.layout.info); //xml 화면 설정
		//화면 불러오기
		dialog.show();
		//화면 보이기
	      				
		//----------window위의 닫기버튼----------//
		ImageButton dialog_close_btn = (ImageButton)dialog.findViewById(R.id.dialog_close_btn);
		//----------dialog배경 그림----------//
		ImageView dialog_back_stars = (ImageView)dialog.findViewById(R.id.imgView04);
		//----------dialog위의 표시----------//
		ImageView dialog_logo = (ImageView)dialog.findViewById(R.id.imgView03);
		//----------평점 버튼----------//
		ImageButton star_btn = (ImageButton)dialog.findViewById(R.id.star_btn);
		//----------이메일 버튼----------//
		ImageButton mail_btn = (ImageButton)dialog.findViewById(R.id.mail_btn);
		//----------다른 앱 보기 버튼----------//
		ImageButton more_btn = (ImageButton)dialog.findViewById(R.id.more_btn);
		//----------설명 글자----------//
		TextView text = (TextView)dialog.findViewById(R.id.info);	   
	      
		//닫기버튼 누른 뒤
		dialog_close_btn.setOnClickListener(new OnClickListener() {     
	        public void onClick(View view) {
		       dialog.dismiss();
	        }
	    });	
	    
	    //----------타이틀 터치----------//
	    dialog_logo.setOnTouchListener(new OnTouchListener(){
	    	public boolean onTouch(View v, MotionEvent event) {
	    		dialog_logo.startAnimation(anim01);
	    		titleSound.play(titleId, 1, 1, 0, 0, 1);
	    		return false;
	    	}
	    });
	    
		//평점 버튼 누른 뒤
		star_btn.setOnClickListener(new OnClickListener() {     
	        public void onClick(View view) {
	        	// Opens this app's own store page through an ACTION_VIEW intent on a market: URI.
	        	// The more button below does the same with a publisher search.
	        	Uri uri = Uri.parse("market://details?id=okay.number.card");   
	        	Intent intent = new Intent(Intent.ACTION_VIEW, uri);  
	        	startActivity(intent);
	        }
	    });
		//이메일 버튼 누른 뒤
		mail_btn.setOnClickListener(new OnClickListener() {     
	        public void onClick(View view) {
	        	// Starts a mail composer through ACTION_SENDTO, with the subject taken from
	        	// resources and an empty body.
	        	Intent intent = new Intent(Intent.ACTION_SENDTO,Uri.parse("mailto:feedback@mail.example")); //이메일 보내는 activity실행되도록 함, uri지정해줌
	        	intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.mail_title));
	        	intent.putExtra(Intent.EXTRA_TEXT, "");
	        	startActivity(intent);
	        }
	    });
		//다른 앱 보기 버튼 누른 뒤
		more_btn.setOnClickListener(new OnClickListener() {     
	        public void onClick(View view) {
	        	Uri uri = Uri.parse("market://search?q=pub:SamplePublisher");   
	        	Intent intent = new Intent(Intent.ACTION_VIEW, uri);   
	        	startActivity(intent);
	        }
	    });
	      
	    // The dialog's children are sized from the full screen, not from the dialog, in the same
	    // way as the mode layouts.
	    Display dis = ((WindowManager)getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
	    int mDisWidth = dis.getWidth();  //화면 너비
	    int mDisHeight = dis.getHeight(); //화면 높이
	      
		RelativeLayout.LayoutParams dialogCloseBtnParams = new RelativeLayout.LayoutParams(Math.round((float)mDisHeight*0.1f), Math.round((float)mDisHeight*0.1f));
		dialog_close_btn.setLayoutParams(dialogCloseBtnParams); 
		dialogCloseBtnParams.setMargins(Math.round((float)mDisHeight*0.01f), Math.round((float)mDisHeight*0.01f), 0, 0);
		this.touchEventImageBtn(dialog_close_btn);
	      
		RelativeLayout.LayoutParams dialogLogoParams = new RelativeLayout.LayoutParams(Math.round((float)mDisHeight*0.16f), Math.round((float)mDisHeight*0.12f));
		dialog_logo.setLayoutParams(dialogLogoParams);
		dialog_logo.setImageResource(R.drawable.logo);
		// The logo sits near the right end of the 0.9W dialog at left 0.9W - 0.21H. For 480x800
		// that is 432 - 168 = 264 px.
		dialogLogoParams.setMargins((int)((float)mDisWidth*0.9)-Math.round((float)mDisHeight*0.21f), Math.round((float)mDisHeight*0.01f), 0, 0);
	      
		// The star background takes both its width (0.9W) and its height (0.375W) from the screen
		// width, which fixes its aspect at 2.4:1.
		RelativeLayout.LayoutParams dialogBackStarsParams = new RelativeLayout.LayoutParams(Math.round((float)mDisWidth*0.9f), Math.round((float)mDisWidth*0.375f)); 
		dialog_back_stars.setLayoutParams(dialogBackStarsParams); 
		dialogBackStarsParams.setMargins(0, 0, 0, 0);
	      
		RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(Math.round((float)mDisWidth*0.8f), Math.round((float)mDisHeight*0.5f));
		text.setLayoutParams(textParams); 
		text.setTextSize(13);
		text.setPadding(0, 0, 0, 0);
		text.setGravity(Gravity.CENTER);
	      
		// The rate, mail and more buttons form a row of 0.1H squares at 0.01H, 0.11H and 0.21H
		// from the left, all 0.35H down.
		RelativeLayout.LayoutParams starBtnParams = new RelativeLayout.LayoutParams(Math.round((float)mDisHeight*0.1f), Math.round((float)mDisHeight*0.1f));
		star_btn.setLayoutParams(starBtnParams); 
		starBtnParams.setMargins(Math.round((float)mDisHeight*0.01f), Math.round((float)mDisHeight*0.35f), 0, 0);
		this.touchEventImageBtn(star_btn);
	      
		RelativeLayout.LayoutParams mailBtnParams = new RelativeLayout.LayoutParams(Math.round((float)mDisHeight*0.1f), Math.round((float)mDisHeight*0.1f));
		mail_btn.setLayoutParams(mailBtnParams); 
		mailBtnParams.setMargins(Math.round((float)mDisHeight*0.11f), Math.round((float)mDisHeight*0.35f), 0, 0);
		this.touchEventImageBtn(mail_btn);
	      
		RelativeLayout.LayoutParams moreBtnParams = new RelativeLayout.LayoutParams(Math.round((float)mDisHeight*0.1f), Math.round((float)mDisHeight*0.1f));
		more_btn.setLayoutParams(moreBtnParams); 
		moreBtnParams.setMargins(Math.round((float)mDisHeight*0.21f), Math.round((float)mDisHeight*0.35f), 0, 0);
		this.touchEventImageBtn(more_btn);
	      
	    // The dialog window is set to 0.9W by 0.5H, the bounds the children above are positioned
	    // within.
	    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
	    params.width = (int)((float)mDisWidth*0.9);  
	    params.height = (int)((float)mDisHeight*0.5);
	    dialog.getWindow().setAttributes(params);
	}
	   
	/**카드 학습*/
	void cardView(){
		//초기화
		backFlag = 2;
		backStarsImg.setVisibility(View.VISIBLE);
		
		//버튼설정
		cardBtnSet();
		
		menuView.setVisibility(View.GONE);
		letterView.setVisibility(View.VISIBLE);
		drawView.setVisibility(View.GONE);		
		quizView.setVisibility(View.GONE);
	            
		// Every entry into card mode starts on the letter side: change() turns the card back,
		// with its write, previous and next buttons and the home icon.
		flipFlag = 1;
		change();
		num_text_card.setTextSize(40);
		num_text_card.setTextColor(Color.WHITE);
		num_text_card.setGravity(Gravity.CENTER);
		
		// Picture names pad the index to two digits: 3 gives letter03 and 12 gives letter12. This
		// sets again the picture change() has just shown, and it also fills the caption.
		if(currentNum < 10){
			String resName = "drawable/letter0"+currentNum;
			String packName = this.getPackageName();
			int resID = getResources().getIdentifier(resName, "drawable", packName);
			letter_img_card.setImageResource(resID);
			setTextCard(currentNum);
		}
		else if(currentNum >= 10){
			String resName = "drawable/letter"+currentNum;
			String packName = this.getPackageName();
			int resID = getResources().getIdentifier(resName, "drawable", packName);
			letter_img_card.setImageResource(resID);	
			setTextCard(currentNum);
		}
							
		//----------이미지, 글씨 가리키기----------//
		letter_img_card.setOnTouchListener(new OnTouchListener(){
			public boolean onTouch(View v, MotionEvent event) {
				letter_img_card.startAnimation(anim01); 
				//글씨 읽어주기
				String resName = "raw/num0"+currentNum;
				String packName = MainActivity.this.getPackageName();
				int resId = getResources().getIdentifier(resName, "raw", packName);  
				// A new player is made on each touch and replaces the one held in numSound, which is
				// released first.
				if(numSound != null) numSound.release();
				numSound = MediaPlayer.create(MainActivity.this, resId);  
				//sound delay
				handler.postDelayed(new Runnable(){			
					public void run() {
						numSound.start();
					}
				}, 200);
				
				// Returning false leaves the touch event unconsumed.
				return false;
			}
		});	
		
		//----------써가며 학습 버튼----------//
		draw_btn_card.setOnClickListener(new OnClickListener() {     
			public void onClick(View view) {
				drawFlag = 0;
				back_btn_draw.setImageResource(R.drawable.icon_back);
				drawView();
				backFlag = 3;
			}
		});	  
		
		//----------발음 버튼----------//
		sound_btn_card.setOnClickListener(new OnClickListener() {     
			public void onClick(View view) {
				//애니메이션 적용
				letter_img_card.startAnimation(anim01);
				//글씨 소리내어 읽기
				String resName = "raw/num0"+currentNum;
				String packName = MainActivity.this.getPackageName();
				int resId = getResources().getIdentifier(resName, "raw", packName);
				if(numSound != null) numSound.release();
				numSound = MediaPlayer.create(MainActivity.this, resId);
				
				handler.postDelayed(new Runnable(){			
					public void run() {
						numSound.start();
					}
				}, 200);
			}
		});
		
		//----------이전 이미지----------//
		before_btn_card.setOnClickListener(new OnClickListener() {     
			// Steps backward with wrap-around. From 0 it jumps to letters-1 (9, image letter09);
			// otherwise the index drops by one and the padded name is rebuilt, so 5 gives
			// letter04.
			public void onClick(View view) {
				//사운드
				btnSound.play(btnId, 1, 1, 0, 0, 1);
				//style변경
				if(currentNum == 0){
					currentNum = letters-1;
					letter_img_card.setImageResource(R.drawable.letter09);
					setTextCard(currentNum);
				}
				else if(currentNum > 0 && currentNum < 11){
					currentNum--;
					String resName = "drawable/letter0"+currentNum;
					String packName = MainActivity.this.getPackageName();
					int resId = getResources().getIdentifier(resName, "drawable", packName);
					letter_img_card.setImageResource(resId);
					setTextCard(currentNum);
				}
				else if(11 <= currentNum && currentNum < letters){
					currentNum--;
					String resName = "drawable/letter"+currentNum;
					String packName = MainActivity.this.getPackageName();
					int resId = getResources().getIdentifier(resName, "drawable", packName);
					letter_img_card.setImageResource(resId);
					setTextCard(currentNum);
				}
			}
		});
		
		//----------뒤집기 버튼----------//
		change_btn.setOnClickListener(new OnClickListener() {     
			// Flipping keeps currentNum and only swaps the side shown, through the shared
			// flipFlag.
			public void onClick(View view) {
				change();
			}
	    });

		//----------다음 이미지----------//
		after_btn_card.setOnClickListener(new OnClickListener() {     
			// Steps forward with wrap-around: 8 goes to 9 (letter09), and 9, being letters-1, goes
			// back to 0 with letter00.
			public void onClick(View view) {
				//사운드
				btnSound.play(btnId, 1, 1, 0, 0, 1);
				//style변경
		    	if(currentNum < 9){
					currentNum++;
					String resName = "drawable/letter0"+currentNum;
					String packName = MainActivity.this.getPackageName();
					int resID = getResources().getIdentifier(resName, "drawable", packName);
					letter_img_card.setImageResource(resID);
					setTextCard(currentNum);
				}
				else if(9 <= currentNum && currentNum < letters-1){
					currentNum++;
					String resName = "drawable/letter"+currentNum;
					String packName = MainActivity.this.getPackageName();
					int resID = getResources().getIdentifier(resName, "drawable", packName);
					letter_img_card.setImageResource(resID);
					setTextCard(currentNum);
				}
		    	else if (currentNum == letters-1) {
		    		currentNum = 0;
					setTextCard(currentNum);
					letter_img_card.setImageResource(R.drawable.letter00);
				}
			}
		});			
	}
		
	/**써가며 학습*/
	void drawView(){
		//초기화
		backFlag = 2;
		// Writing mode hides the star background, unlike the other modes. It reuses currentNum
		// with picture names prefixed draw_letter, for example draw_letter07.
		backStarsImg.setVisibility(View.GONE);
		
		//버튼설정
		drawBtnSet();
		
		menuView.setVisibility(View.GONE);
		letterView.setVisibility(View.GONE);
		drawView.setVisibility(View.VISIBLE);		
		quizView.setVisibility(View.GONE);		
		
		num_text_draw.setTextSize(40);
		num_text_draw.setTextColor(Color.WHITE);
		num_text_draw.setGravity(Gravity.CENTER);
		
		if(currentNum < 10){
			String resName = "drawable/draw_letter0"+currentNum;
			String packName = this.getPackageName();
			int resID = getResources().getIdentifier(resName, "drawable", packName);
			letter_img_draw.setImageResource(resID);
			setTextDraw(currentNum);
		}
		else if(currentNum >= 10){
			String resName = "drawable/draw_letter"+currentNum;
			String packName = this.getPackageName();
			int resID = getResources().getIdentifier(resName, "drawable", packName);
			letter_img_draw.setImageResource(resID);	
			setTextDraw(currentNum);
		}
		
		//----------발음 버튼----------//
		sound_btn_draw.setOnClickListener(new OnClickListener() {     
			public void onClick(View view) {
				String resName = "raw/num0"+currentNum;
				String packName = MainActivity.this.getPackageName();
				int resId = getResources().getIdentifier(resName, "raw", packName);
				if(numSound != null) numSound.release();
				numSound = MediaPlayer.create(MainActivity.this, resId);
	
				//sound delay
				handler.postDelayed(new Runnable(){			
					public void run() {
						numSound.start();
					}
				}, 200);
			}
		});		
		
		//----------이전 이미지----------//
		before_btn_draw.setOnClickListener(new OnClickListener() {     
			public void onClick(View view) {
				//사운드
				btnSound.play(btnId, 1, 1, 0, 0, 1);
				//style변경
				if(currentNum == 0){
					currentNum = letters-1;
					letter_img_draw.setImageResource(R.drawable.draw_letter09);
					setTextDraw(currentNum);
				}
				else if(currentNum > 0 && currentNum < 11){
					currentNum--;
					String resName = "drawable/draw_letter0"+currentNum;
					String packName = MainActivity.this.getPackageName();
					int resId = getResources().getIdentifier(resName, "drawable", packName);
					letter_img_draw.setImageResource(resId);
					setTextDraw(currentNum);
				}
				else if(11 <= currentNum && currentNum < letters){
					currentNum--;
					String resName = "drawable/draw_letter"+currentNum;
					String packName = MainActivity.this.getPackageName();
					int resId = getResources().getIdentifier(resName, "drawable", packName);
					letter_img_draw.setImageResource(resId);
					setTextDraw(currentNum);
				}
				// The strokes are wiped after each step so the new guide starts blank. The next
				// button does the same.
				letter_draw_view.clear(false);
			}
		});

		//----------다음 이미지----------//
		after_btn_draw.setOnClickListener(new OnClickListener() {     
			public void onClick(View view) {
				//사운드
				btnSound.play(btnId, 1, 1, 0, 0, 1);
				//style변경
		    	if(currentNum < 9){
					currentNum++;
					String resName = "drawable/draw_letter0"+currentNum;
					String packName = MainActivity.this.getPackageName();
					int resID = getResources().getIdentifier(resName, "drawable", packName);
					letter_img_draw.setImageResource(resID);
					setTextDraw(currentNum);
				}
				
				else if(9 <= currentNum && currentNum < letters-1){
					currentNum++;
					String resName = "drawable/draw_letter"+currentNum;
					String packName = MainActivity.this.getPackageName();
					int resID = getResources().getIdentifier(resName, "drawable", packName);
					letter_img_draw.setImageResource(resID);
					setTextDraw(currentNum);
				}
				
		    	else if (currentNum == letters-1) {
		    		currentNum = 0;
					setTextDraw(currentNum);
					letter_img_draw.setImageResource(R.drawable.draw_letter00);
				}
		    	letter_draw_view.clear(false);
			}
		});	
	}
	
	/**퀴즈 풀이*/
	void quizView(){
		//초기화
		backFlag = 2;
		backStarsImg.setVisibility(View.VISIBLE);
		
		//버튼설정
		quizBtnSet();
		
		menuView.setVisibility(View.GONE);
		letterView.setVisibility(View.GONE);
		drawView.setVisibility(View.GONE);		
		quizView.setVisibility(View.VISIBLE);
		
		//중복양수 확인
		answer_repeatFlag = answer_num;
		quiz_repeatFlag = quiz_arr[answer_num];
		// (int)(Math.random()*3) gives 0, 1 or 2. It is drawn again until it differs from the
		// saved index, so the correct button moves each round.
		while (answer_repeatFlag==answer_num) {
			//정답번호 난수
			answer_num = (int)(Math.random()*3); //0~2까지 난수 발생
		}	
        //보기 번호 겹치는 수없이 난수
		for(int i=0 ;i<3; i++){
			//퀴즈번호 난수
			quiz_num = (int)(Math.random()*letters);	
			// Fills three distinct values in 0..letters-1. On a clash with an earlier slot, i is
			// decremented and the inner loop exits, so the outer loop draws that slot again. For
			// draws 4, 7, 4, the third slot is retried until it is neither 4 nor 7.
			quiz_arr[i] = quiz_num;
			for (int j=0; j<i; j++){
				if (quiz_arr[i]==quiz_arr[j]){
					quiz_num = (int)(Math.random()*letters);
					quiz_arr[i] = quiz_num;
					i--;
					break;					
				}
			}	
		}
		//랜덤함수 확인
		if (quiz_repeatFlag==quiz_arr[answer_num]){
			// The redraw is checked against the previous round, not against this discarded one.
			answer_num = answer_repeatFlag;
			quiz_arr[answer_num] = quiz_repeatFlag;
			quizView();
		}
				
		quiz_num01 = quiz_arr[0];
		quiz_num02 = quiz_arr[1];
		quiz_num03 = quiz_arr[2];
				
		/*보기 버튼 설정*/
		setAnswer(quiz_arr[answer_num],letter_img_quiz);
		setQuiz(quiz_num01, quiz_answer01);
		setQuiz(quiz_num02, quiz_answer02);
		setQuiz(quiz_num03, quiz_answer03);		
		
		//----------보기 버튼 이펙트----------//
		touchEventImageBtn(quiz_answer01);
		touchEventImageBtn(quiz_answer02);
		touchEventImageBtn(quiz_answer03);
		quiz_answer01.setEnabled(true);
		quiz_answer02.setEnabled(true);
		quiz_answer03.setEnabled(true);

		//----------보기 1 선택했을때----------//
		quiz_answer01.setOnClickListener(new OnClickListener() {     
			public void onClick(View view) {
				decision(0);
			}
		});
		
		//----------보기 2 선택했을때----------//
		quiz_answer02.setOnClickListener(new OnClickListener() {     
			public void onClick(View view) {
				decision(1);
			}
		});
		
		//----------보기 3 선택했을때----------//
		quiz_answer03.setOnClickListener(new OnClickListener() {     
			public void onClick(View view) {
				decision(2);
			}
		});
	}

	/**카드 뒤집기*/
	void change(){
		// Flips the card and toggles flipFlag. From the letter side (0) it shows the num_img
		// picture, hides the writing and navigation buttons and sets the back icon; from the
		// picture side (1) it restores the letter, the buttons and the home icon.
		if(flipFlag == 0){
			back_btn_card.setImageResource(R.drawable.icon_back);
			
			if(currentNum < 10){
				String resName = "drawable/num_img0"+currentNum;
				String packName = this.getPackageName();
				int resID = getResources().getIdentifier(resName, "drawable", packName);
				letter_img_card.setImageResource(resID);			
			}
			else if(currentNum >= 10){
				String resName = "drawable/num_img"+currentNum;
				String packName = this.getPackageName();
				int resID = getResources().getIdentifier(resName, "drawable", packName);
				letter_img_card.setImageResource(resID);			
			}
			
			flipFlag = 1;
			
			draw_btn_card.setVisibility(View.GONE);
			before_btn_card.setVisibility(View.GONE);
			after_btn_card.setVisibility(View.GONE);
			change_btn_txt.setText(getResources().getString(R.string.menu04_2));
		} 
		
		else if(flipFlag == 1){		
			back_btn_card.setImageResource(R.drawable.icon_home);
			
			if(currentNum < 10){
				String resName = "drawable/letter0"+currentNum;
				String packName = this.getPackageName();
				int resID = getResources().getIdentifier(resName, "drawable", packName);
				letter_img_card.setImageResource(resID);			
			}
			else if(currentNum >= 10){
				String resName = "drawable/letter"+currentNum;
				String packName = this.getPackageName();
				int resID = getResources().getIdentifier(resName, "drawable", packName);
				letter_img_card.setImageResource(resID);	
			}
			
			flipFlag = 0;
			
			draw_btn_card.setVisibility(View.VISIBLE);
			before_btn_card.setVisibility(View.VISIBLE);
			after_btn_card.setVisibility(View.VISIBLE);
			change_btn_txt.setText(getResources().getString(R.string.menu04_1));
		}
	}
	
	/**정답 보여줌*/
	void setAnswer(int quiz_num, ImageView quiz_img){
		// Shows the quiz picture named num_img plus the two-digit value: 7 gives num_img07 and 10
		// gives num_img10.
		if(quiz_num < 10){
			String resName = "drawable/num_img0"+quiz_num;
			String packName = getPackageName();
			int resID = getResources().getIdentifier(resName, "drawable", packName);
			quiz_img.setImageResource(resID);
		} 
		else  {
			String resName = "drawable/num_img"+quiz_num;
			String packName = getPackageName();
			int resID = getResources().getIdentifier(resName, "drawable", packName);
			quiz_img.setImageResource(resID);
		}
	}
	
	/**보기 버튼*/
	void setQuiz(int quiz_num, ImageView quiz_img){
		// Same naming scheme with the ans prefix for a choice button: 2 gives ans02.
		if(quiz_num < 10){
			String resName = "drawable/ans0"+quiz_num;
			String packName = getPackageName();
			int resID = getResources().getIdentifier(resName, "drawable", packName);
			quiz_img.setImageResource(resID);
		} 
		else  {
			String resName = "drawable/ans"+quiz_num;
			String packName = getPackageName();
			int resID = getResources().getIdentifier(resName, "drawable", packName);
			quiz_img.setImageResource(resID);
		}
	}
	
	/**정답 선택 처리*/
	void decision(final int i){
		// The values in quiz_arr are distinct, so comparing values gives the same result as
		// comparing i with answer_num.
		if (quiz_arr[answer_num]==quiz_arr[i]){
			// A right answer plays the ok effect and reads the number after 200 ms. A new round
			// follows 700 ms after the tap.
			quizOkSound.play(quizOkId, 1, 1, 0, 0, 1);			

			//정답번호 읽어줌
			String resName = "raw/num0"+quiz_arr[answer_num];
			String packName = getPackageName();
			int resId = getResources().getIdentifier(resName, "raw", packName);
			if(numSound != null) numSound.release();
			numSound = MediaPlayer.create(MainActivity.this, resId);
			handler.postDelayed(new Runnable(){			
				public void run() {	
					numSound.start();
				}
			}, 200);
			
			// anim01 on the picture marks the hit while the next round waits.
			letter_img_quiz.startAnimation(anim01);
			// The answers stay off until the next round, so a second tap cannot start another one.
			quiz_answer01.setEnabled(false);
			quiz_answer02.setEnabled(false);
			quiz_answer03.setEnabled(false);
			//시간 딜레이
			handler.postDelayed(new Runnable(){			
				public void run() {
					// No new round once the quiz has been left.
					if(quizView.getVisibility() == View.VISIBLE) quizView();
				}
			}, 700);
		}
		else {
			// A wrong answer leaves the buttons enabled for another try. It plays the no effect,
			// runs anim02 on the picture and vibrates 200 ms later.
			quizNoSound.play(quizNoId, 1, 1, 0, 0, 1);
			letter_img_quiz.startAnimation(anim02);
			handler.postDelayed(new Runnable(){			
				public void run() {
					vibe();
				}
			}, 200);		
		}
	}
	
	/**진동 조건*/
	void vibe(){
		// Vibrates for 150 ms through the system vibrator service.
		Vibrator mVibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		mVibe.vibrate(150);	
	}
	
	//버튼 리스너
	/**버튼 터치이펙트 설정*/
	void touchEventImageBtn(final ImageButton btn){
		// Gives a button its idle background and a press effect. On down the click sound plays and
		// the pressed background shows; on up the idle background returns. Returning false lets
		// the click listener still fire, and calling this again replaces the view's earlier touch
		// listener.
		btn.setBackgroundResource(R.drawable.btn);
		btn.setOnTouchListener(new OnTouchListener(){

			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					btnSound.play(btnId, 1, 1, 0, 0, 1);
					btn.setBackgroundResource(R.drawable.btn_touch);
				}
				else if (event.getAction() == MotionEvent.ACTION_UP) {
					btn.setBackgroundResource(R.drawable.btn);
				}
				return false;
			}
		});
	}
	
	/**버튼 터치이펙트 설정*/
	void touchEventBtn(final Button btn){
		// The same press effect for plain Buttons, used by the three menu buttons.
		btn.setBackgroundResource(R.drawable.btn);
		btn.setOnTouchListener(new OnTouchListener(){

			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					btnSound.play(btnId, 1, 1, 0, 0, 1);
					btn.setBackgroundResource(R.drawable.btn_touch);
  	            }
				else if (event.getAction() == MotionEvent.ACTION_UP) {
					btn.setBackgroundResource(R.drawable.btn);
				}
				return false;
			}
		});
	}
	
	/*카드 글씨*/
	void setTextCard(int currentNum){
		// Caption for the card. Only 0..9 have a string; any other value leaves the current text
		// unchanged.
		switch(currentNum){
			case 0:
				num_text_card.setText(R.string.num_text00);
				break;
			case 1: 
				num_text_card.setText(R.string.num_text01);
				break;
			case 2: 
				num_text_card.setText(R.string.num_text02);
				break;
			case 3: 
				num_text_card.setText(R.string.num_text03);
				break;
			case 4: 
				num_text_card.setText(R.string.num_text04);
				break;
			case 5: 
				num_text_card.setText(R.string.num_text05);
				break;
			case 6: 
				num_text_card.setText(R.string.num_text06);
				break;
			case 7: 
				num_text_card.setText(R.string.num_text07);
				break;
			case 8: 
				num_text_card.setText(R.string.num_text08);
				break;
			case 9: 
				num_text_card.setText(R.string.num_text09);
				break;
		}			
	}
	
	/*쓰기 글씨*/
	void setTextDraw(int currentNum){
		// Same mapping as setTextCard, writing to the writing-mode caption.
		switch(currentNum){
			case 0:
				num_text_draw.setText(R.string.num_text00);
				break;
			case 1: 
				num_text_draw.setText(R.string.num_text01);
				break;
			case 2: 
				num_text_draw.setText(R.string.num_text02);
				break;
			case 3: 
				num_text_draw.setText(R.string.num_text03);
				break;
			case 4: 
				num_text_draw.setText(R.string.num_text04);
				break;
			case 5: 
				num_text_draw.setText(R.string.num_text05);
				break;
			case 6: 
				num_text_draw.setText(R.string.num_text06);
				break;
			case 7: 
				num_text_draw.setText(R.string.num_text07);
				break;
			case 8: 
				num_text_draw.setText(R.string.num_text08);
				break;
			case 9: 
				num_text_draw.setText(R.string.num_text09);
				break;
		}		
	}
	
	/**backFLag에 따른 화면전환*/
	@Override
	public void onBackPressed(){
		// The back key follows backFlag. On the menu (1) it asks before quitting; in a mode opened
		// from the menu (2) it goes home; in writing mode opened from a card (3) it returns to
		// card mode.
		if(backFlag == 1){
			//백 키 눌렀을 때 종료확인 메시지 표시
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(R.string.exit);
			//다이얼로그 클릭 이벤트 설정
			DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// The "no" button uses the same listener and only closes the dialog.
					if(which == DialogInterface.BUTTON_POSITIVE){
						finish();
						bgmPlayer.stop();
					}
				}
			};
			builder.setPositiveButton(R.string.yes, listener);
			builder.setNegativeButton(R.string.no, listener);
			//만들어진 화면 띄우기
			builder.show();
		} else if(backFlag == 2){
			menuView();
		} else if(backFlag == 3){
			cardView();
		}
	}
		
	/**백그라운드 처리*/
	protected void onStop() {
		// The music is stopped, not paused, whenever the activity leaves the screen. onRestart
		// builds it again only if the menu is showing.
		bgmPlayer.stop();
		super.onStop();
	}

	/**복귀 처리*/
	protected void onRestart() {
		super.onRestart();
		// The music stopped in onStop() starts again when the app comes back to the menu.
		if(menuView.getVisibility() == View.VISIBLE) menuView();
	}

	/**종료 처리*/
	protected void onDestroy() {
		// Pending sounds and rounds are dropped before the players and sound pools are freed.
		handler.removeCallbacksAndMessages(null);
		titleSound.release();
		btnSound.release();
		clearSound.release();
		quizOkSound.release();
		quizNoSound.release();
		bgmPlayer.release();
		if(numSound != null) numSound.release();
		super.onDestroy();
	}
}

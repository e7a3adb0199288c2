/*
 * Robolectric tests that drive the number-card activity the way a user would. Each test starts
 * from the launcher intent, then clicks views, sends raw touch and Back key events, and runs the
 * main looper for set spans of simulated time so that delayed work can run, such as sound start,
 * stroke clearing and the next quiz round. Small helpers read back which screen layout is visible,
 * which drawable or string a view shows, and which raw resource a media player holds. The checks
 * compare these values against resource ids offset by the current number, which assumes that each
 * group of resources for 0 through 9 has ten consecutive ids. Tests share only the controller and
 * activity fields, which are rebuilt before each test.
 */
package okay.number.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Image views for the three quiz answer slots. round() indexes them 0 to 2 and returns slot
     * numbers in the same order.
     */
    private static final int[] ANSWERS = {R.id.quiz_answer01, R.id.quiz_answer02, R.id.quiz_answer03};
    private ActivityController<MainActivity> controller;
    private MainActivity app;

    /** Starts the app as the launcher does, from the manifest's launcher entry. */
    @Before
    public void start() {
        // Registers a 1000 ms, zero-delay media description for every source, so the activity's
        // shadow players can be prepared and started.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Checks that the manifest's launcher entry really points at MainActivity, so the tests
        // use the same entry point a user taps.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible, which leaves the menu
        // showing as it would after a real launch.
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        app = controller.get();
    }

    private void click(int id) {
        app.findViewById(id).performClick();
        // Runs the tasks already due on the main looper without moving the clock, so work that a
        // click handler posts with no delay finishes before the assertions.
        idle(0);
    }

    private void idle(long millis) {
        // Moves the paused looper's clock forward by the given span and runs each task that falls
        // due. This is how tests let posted delays pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The event goes straight to the view's own touch dispatch and bypasses the window, so x
        // and y are in the view's own coordinates.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private void pressBack() {
        // Both halves of the key press are sent, so Back is handled whether the activity reacts on
        // key down or, like default Activity handling, on key up.
        app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(0);
    }

    /** The resource that an image view shows, 0 when it shows nothing. */
    private int image(int id) {
        ImageView view = app.findViewById(id);
        // Robolectric records the resource id a drawable was created from, so tests can compare it
        // directly with R.drawable ids.
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private String text(int id) {
        return ((TextView) app.findViewById(id)).getText().toString();
    }

    private boolean shows(int id) {
        return app.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private int sound(MediaPlayer player) {
        return shadowOf(player).getSourceResId();
    }

    private void assertScreen(int layout) {
        // Only the expected layout may be visible, and the other three must be hidden. Passing an
        // id that is not in this list requires all four to be hidden.
        for (int screen : new int[] {R.id.layout_menu, R.id.layout_letter, R.id.layout_draw, R.id.layout_quiz}) {
            assertEquals(screen == layout, shows(screen));
        }
    }

    private void assertCard(int number) {
        // For number 3, the image must be letter00 + 3 and the text must be num_text00 + 3, which
        // relies on ids 0 to 9 being consecutive.
        assertEquals(R.drawable.letter00 + number, image(R.id.num_img_card));
        assertEquals(app.getString(R.string.num_text00 + number), text(R.id.num_text_card));
    }

    private void assertWriting(int number) {
        // Uses the same offset rule as assertCard, applied to the outline images on the writing
        // pad.
        assertEquals(R.drawable.draw_letter00 + number, image(R.id.num_img_draw));
        assertEquals(app.getString(R.string.num_text00 + number), text(R.id.num_text_draw));
    }

    private void trace(View pad, float y) {
        touch(pad, MotionEvent.ACTION_DOWN, 10, y);
        // Makes one horizontal stroke at height y: a down at x 10, nine moves from x 20 to x 100
        // in steps of 10, then an up at x 100.
        for (int x = 20; x <= 100; x += 10) {
            touch(pad, MotionEvent.ACTION_MOVE, x, y);
        }
        touch(pad, MotionEvent.ACTION_UP, 100, y);
    }

    private int strokes() {
        // A gesture view that has no gesture yet returns null, which is counted here as zero
        // strokes.
        return app.letter_draw_view.getGesture() == null ? 0 : app.letter_draw_view.getGesture().getStrokesCount();
    }

    @Test
    public void startShowsMenuWithMusic() {
        assertScreen(R.id.layout_menu);
        assertTrue(shows(R.id.imgView02));
        assertEquals(R.drawable.logo, image(R.id.imgView01));
        assertEquals(app.getString(R.string.menu01), text(R.id.card_btn_txt));
        // The music is checked by its source resource, because the player object is replaced when
        // the app returns to the menu, as the card test shows.
        assertEquals(R.raw.bgm, sound(app.bgmPlayer));
        assertTrue(app.bgmPlayer.isPlaying());
        assertTrue(app.bgmPlayer.isLooping());
    }

    @Test
    public void logoTouchAnimatesAndPlaysTitle() {
        touch(app.findViewById(R.id.imgView01), MotionEvent.ACTION_DOWN, 5, 5);
        // assertSame proves that the shared anim01 object itself was started on the logo.
        assertSame(app.anim01, app.findViewById(R.id.imgView01).getAnimation());
        assertTrue(shadowOf(app.titleSound).wasResourcePlayed(R.raw.title));
    }

    @Test
    public void cardShowsNumberAndPlaysItsSound() {
        MediaPlayer music = app.bgmPlayer;
        // Opening the cards stops the menu music and shows number 0 first.
        click(R.id.card_btn);
        assertFalse(app.bgmPlayer.isPlaying());
        assertScreen(R.id.layout_letter);
        assertCard(0);
        click(R.id.after_btn_card);
        assertTrue(shadowOf(app.btnSound).wasResourcePlayed(R.raw.btn));
        assertCard(1);

        touch(app.findViewById(R.id.num_img_card), MotionEvent.ACTION_DOWN, 5, 5);
        assertSame(app.anim01, app.findViewById(R.id.num_img_card).getAnimation());
        // The touch loads the number's sound straight away, but playback starts only after posted
        // work runs, hence the 200 ms idle.
        assertEquals(R.raw.num01, sound(app.numSound));
        idle(200);
        assertTrue(app.numSound.isPlaying());
        // Kept to show that loading the next number's sound releases this player instead of
        // reusing it.
        MediaPlayer first = app.numSound;

        click(R.id.after_btn_card);
        click(R.id.sound_btn_card);
        assertEquals(R.raw.num02, sound(app.numSound));
        idle(200);
        assertTrue(app.numSound.isPlaying());
        // END is the shadow state after release(), so the earlier number's player was freed when
        // the new one was made.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());

        click(R.id.back_btn_card);
        // Going home released the old music player and started a new one.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
        assertTrue(app.bgmPlayer.isPlaying());
    }

    @Test
    public void previousAndNextWalkAllNumbersAndWrap() {
        click(R.id.card_btn);
        // Previous from 0 wraps to 9. Ten presses of Next then show 0 first, by wrapping, and go
        // on up to 9.
        click(R.id.before_btn_card);
        assertCard(9);
        for (int number = 0; number < 10; number++) {
            click(R.id.after_btn_card);
            assertCard(number);
        }
        click(R.id.back_btn_card);
        click(R.id.draw_btn);
        // The writing screen opened from the menu starts at 0 even though the cards last showed 9,
        // so this Previous press must land on 9.
        click(R.id.before_btn_draw);
        assertWriting(9);
        for (int number = 0; number < 10; number++) {
            click(R.id.after_btn_draw);
            assertWriting(number);
        }
    }

    @Test
    public void flipTurnsCardToPictureAndBack() {
        click(R.id.card_btn);
        for (int number = 0; number < 10; number++) {
            // Flipping shows the picture for the same number, hides drawing and navigation, turns
            // the home icon into a back icon and relabels the flip button.
            click(R.id.change_btn);
            assertEquals(R.drawable.num_img00 + number, image(R.id.num_img_card));
            assertFalse(shows(R.id.draw_btn_card) || shows(R.id.before_btn_card) || shows(R.id.after_btn_card));
            assertEquals(R.drawable.icon_back, image(R.id.back_btn_card));
            assertEquals(app.getString(R.string.menu04_2), text(R.id.change_btn_txt));
            // Even numbers flip back with the flip button and odd numbers with the back button, so
            // both ways of returning are covered across the ten cards.
            click(number % 2 == 0 ? R.id.change_btn : R.id.back_btn_card);
            assertCard(number);
            assertTrue(shows(R.id.draw_btn_card) && shows(R.id.before_btn_card) && shows(R.id.after_btn_card));
            assertEquals(R.drawable.icon_home, image(R.id.back_btn_card));
            assertEquals(app.getString(R.string.menu04_1), text(R.id.change_btn_txt));
            // Moves on so that the next pass flips number + 1.
            click(R.id.after_btn_card);
        }
        click(R.id.back_btn_card);
        assertScreen(R.id.layout_menu);
    }

    @Test
    public void cardReenteredAfterFlippedCardLeftByBackKeyStartsOnLetterSide() {
        click(R.id.card_btn);
        click(R.id.change_btn);
        // Leaves with Back while the picture side is showing. On return, the card must be reset to
        // number 0 with its letter side up.
        pressBack();
        assertScreen(R.id.layout_menu);
        click(R.id.card_btn);
        assertCard(0);
        assertTrue(shows(R.id.draw_btn_card) && shows(R.id.before_btn_card) && shows(R.id.after_btn_card));
        assertEquals(R.drawable.icon_home, image(R.id.back_btn_card));
        assertEquals(app.getString(R.string.menu04_1), text(R.id.change_btn_txt));
    }

    @Test
    public void writingKeepsStrokesUntilCleared() {
        click(R.id.draw_btn);
        assertScreen(R.id.layout_draw);
        assertWriting(0);
        View pad = app.findViewById(R.id.gestures);
        trace(pad, 20);
        // The 5-second pauses show that strokes are not removed by any timeout, so both strokes
        // stay on the pad.
        idle(5000);
        trace(pad, 60);
        idle(5000);
        assertEquals(2, strokes());

        click(R.id.clear_btn);
        // Clearing is delayed: both strokes remain right after the click and are gone once 200 ms
        // of looper time has passed.
        assertEquals(2, strokes());
        idle(200);
        assertEquals(0, strokes());
        assertTrue(shadowOf(app.clearSound).wasResourcePlayed(R.raw.clear));

        click(R.id.sound_btn_draw);
        // The sound button on the writing screen loads the sound of the number being written, 0
        // here.
        assertEquals(R.raw.num00, sound(app.numSound));
        trace(pad, 20);
        click(R.id.after_btn_draw);
        // Changing the number wipes the pad at once, unlike the delayed clear, in both directions.
        assertEquals(0, strokes());
        trace(pad, 20);
        click(R.id.before_btn_draw);
        assertEquals(0, strokes());
    }

    @Test
    public void writingBackButtonFollowsWhereItWasOpened() {
        click(R.id.draw_btn);
        // Opened from the menu, the back button shows the home icon and leads to the menu. Opened
        // from a card, it shows the back icon and returns to that same card.
        assertEquals(R.drawable.icon_home, image(R.id.back_btn_draw));
        trace(app.findViewById(R.id.gestures), 20);
        click(R.id.back_btn_draw);
        // Leaving by the back button wipes the strokes.
        assertEquals(0, strokes());
        assertScreen(R.id.layout_menu);

        click(R.id.card_btn);
        click(R.id.after_btn_card);
        click(R.id.draw_btn_card);
        assertWriting(1);
        assertEquals(R.drawable.icon_back, image(R.id.back_btn_draw));
        trace(app.findViewById(R.id.gestures), 20);
        click(R.id.back_btn_draw);
        assertEquals(0, strokes());
        assertScreen(R.id.layout_letter);
        assertCard(1);
    }

    @Test
    public void backKeyFollowsTheScreen() {
        click(R.id.quiz_btn);
        pressBack();
        assertScreen(R.id.layout_menu);
        click(R.id.draw_btn);
        pressBack();
        assertScreen(R.id.layout_menu);
        click(R.id.card_btn);
        click(R.id.after_btn_card);
        click(R.id.draw_btn_card);
        // Back from a writing screen opened from card 1 returns to that card, and a second Back
        // goes on to the menu.
        pressBack();
        assertScreen(R.id.layout_letter);
        assertCard(1);
        pressBack();
        assertScreen(R.id.layout_menu);
    }

    /** The number that the quiz asks for, and the slot of its right answer. */
    private int[] round() {
        // The asked number is the picture's offset from num_img00, and each slot's number is its
        // offset from ans00.
        int number = image(R.id.num_img_quiz) - R.drawable.num_img00;
        int slot = -1;
        for (int i = 0; i < 3; i++) {
            int shown = image(ANSWERS[i]) - R.drawable.ans00;
            assertTrue(shown >= 0 && shown < 10);
            // The three slots must show distinct numbers from 0 to 9.
            for (int j = 0; j < i; j++) {
                assertNotEquals(shown, image(ANSWERS[j]) - R.drawable.ans00);
            }
            if (shown == number) {
                // A second slot matching the asked number would fail here, so the right answer
                // must be unique.
                assertEquals(-1, slot);
                slot = i;
            }
        }
        assertTrue(number >= 0 && number < 10 && slot >= 0);
        return new int[] {number, slot};
    }

    @Test
    public void quizRightAnswerStartsNewRound() {
        click(R.id.quiz_btn);
        assertScreen(R.id.layout_quiz);
        int[] last = round();
        // Clicked without idling, so the immediate reaction can be checked before any posted work
        // runs.
        app.findViewById(ANSWERS[last[1]]).performClick();
        assertSame(app.anim01, app.findViewById(R.id.num_img_quiz).getAnimation());
        assertTrue(shadowOf(app.quizOkSound).wasResourcePlayed(R.raw.quiz_ok));
        assertEquals(R.raw.num00 + last[0], sound(app.numSound));
        idle(200);
        assertTrue(app.numSound.isPlaying());
        MediaPlayer first = app.numSound;
        // Runs a hundred rounds. Each waits 700 ms for the next round to be built, and every new
        // round must change both the asked number and the slot of its answer.
        for (int i = 0; i < 100; i++) {
            idle(700);
            int[] next = round();
            assertNotEquals(last[0], next[0]);
            assertNotEquals(last[1], next[1]);
            click(ANSWERS[next[1]]);
            last = next;
        }
        // The first round's player has ended, so later answer sounds released it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        // Back right after a right answer: the pending round does not bring the quiz back.
        click(R.id.back_btn_quiz);
        // Waits the same 700 ms that the loop above needed for a new round to appear.
        idle(700);
        assertScreen(R.id.layout_menu);
    }

    @Test
    public void quizWrongAnswerShakesVibratesAndKeepsRound() {
        click(R.id.quiz_btn);
        int[] before = round();
        // (slot + 1) % 3 always picks a wrong slot: for a right slot of 2 it clicks slot 0.
        app.findViewById(ANSWERS[(before[1] + 1) % 3]).performClick();
        assertSame(app.anim02, app.findViewById(R.id.num_img_quiz).getAnimation());
        assertTrue(shadowOf(app.quizNoSound).wasResourcePlayed(R.raw.quiz_no));
        assertFalse(shadowOf(app.quizOkSound).wasResourcePlayed(R.raw.quiz_ok));
        idle(200);
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        // The 150 ms vibration is requested only after posted work runs, hence the 200 ms idle
        // before reading it.
        assertEquals(150, shadowOf(vibrator).getMilliseconds());
        idle(1000);
        // Even after a further second the round is unchanged, so a wrong answer does not advance
        // it.
        int[] after = round();
        assertEquals(before[0], after[0]);
        assertEquals(before[1], after[1]);
    }

    @Test
    public void infoDialogOpensStoreMailAndMoreApps() {
        click(R.id.info_btn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        int width = app.getWindowManager().getDefaultDisplay().getWidth();
        int height = app.getWindowManager().getDefaultDisplay().getHeight();
        // The dialog is 90% of the display width and 50% of its height, cut down by the int casts:
        // a 320 by 470 display gives 288 by 235.
        assertEquals((int) (width * 0.9f), dialog.getWindow().getAttributes().width);
        assertEquals((int) (height * 0.5f), dialog.getWindow().getAttributes().height);
        assertEquals(app.getString(R.string.text), ((TextView) dialog.findViewById(R.id.info)).getText().toString());

        View logo = dialog.findViewById(R.id.imgView03);
        touch(logo, MotionEvent.ACTION_DOWN, 5, 5);
        assertSame(app.anim01, logo.getAnimation());
        assertTrue(shadowOf(app.titleSound).wasResourcePlayed(R.raw.title));

        dialog.findViewById(R.id.star_btn).performClick();
        // getNextStartedActivity takes started intents in order, so each button's intent is read
        // right after its click while the dialog stays open.
        Intent rate = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=okay.number.card", rate.getDataString());
        dialog.findViewById(R.id.mail_btn).performClick();
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@mail.example", mail.getDataString());
        assertEquals(app.getString(R.string.mail_title), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        dialog.findViewById(R.id.more_btn).performClick();
        assertEquals("market://search?q=pub:SamplePublisher", shadowOf(app).getNextStartedActivity().getDataString());

        dialog.findViewById(R.id.dialog_close_btn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void exitButtonStopsMusicAndCloses() {
        click(R.id.end_btn);
        // Exit stops the music and finishes the activity directly, without the question that Back
        // on the menu asks.
        assertFalse(app.bgmPlayer.isPlaying());
        assertTrue(app.isFinishing());
    }

    @Test
    public void backKeyOnMenuAsksBeforeClosing() {
        pressBack();
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.exit), shadowOf(question).getMessage().toString());
        // The negative answer closes the question and leaves the app running with music playing.
        question.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(question.isShowing());
        assertFalse(app.isFinishing());
        assertTrue(app.bgmPlayer.isPlaying());

        pressBack();
        question = ShadowAlertDialog.getLatestAlertDialog();
        // The positive answer finishes the activity and stops the music.
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(app.isFinishing());
        assertFalse(app.bgmPlayer.isPlaying());
    }

    @Test
    public void musicStopsWhenAppIsHidden() {
        // Pausing and then stopping the activity must stop the background music.
        controller.pause().stop();
        assertFalse(app.bgmPlayer.isPlaying());
    }

    @Test
    public void touchShowsPressedButtonAndStillClicks() {
        View card = app.findViewById(R.id.card_btn);
        // Touch down alone plays the button sound and swaps in the pressed background, before any
        // click happens.
        touch(card, MotionEvent.ACTION_DOWN, 5, 5);
        assertTrue(shadowOf(app.btnSound).wasResourcePlayed(R.raw.btn));
        assertEquals(R.drawable.btn_touch, shadowOf(card.getBackground()).getCreatedFromResId());
        // Touch up restores the normal background and still lets the click through, which opens
        // the cards.
        touch(card, MotionEvent.ACTION_UP, 5, 5);
        idle(0);
        assertEquals(R.drawable.btn, shadowOf(card.getBackground()).getCreatedFromResId());
        assertScreen(R.id.layout_letter);

        View back = app.findViewById(R.id.back_btn_card);
        // The back button on the card screen behaves the same way: pressed look on down, then on
        // up the normal look and a return to the menu.
        touch(back, MotionEvent.ACTION_DOWN, 5, 5);
        assertEquals(R.drawable.btn_touch, shadowOf(back.getBackground()).getCreatedFromResId());
        touch(back, MotionEvent.ACTION_UP, 5, 5);
        idle(0);
        assertEquals(R.drawable.btn, shadowOf(back.getBackground()).getCreatedFromResId());
        assertScreen(R.id.layout_menu);
    }
}

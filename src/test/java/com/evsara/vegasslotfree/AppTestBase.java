package com.evsara.vegasslotfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import com.evsara.vegasslotfree.Layers.CoinsView;
import com.evsara.vegasslotfree.Layers.GameLayer;
import com.standin.billing.Store;
import com.standin.facebook.FacebookLogin;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as a player does and taps its buttons where they are on the screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected VegasSlotsActivity activity;

    /**
     * The statics reset here would otherwise carry from one test to the next: unpaid purchases,
     * the Google Play build and an empty log.
     */
    @Before
    public void resetOutsideServices() {
        Store.answerPaid(false);
        FacebookLogin.signIn(null, null, null);
        VegasSlotsActivity.isGooglePlayVersion = true;
        CoinsView.g_fFromGame = false;
        ShadowLog.clear();
    }

    protected void start() {
        // setup runs onCreate, onStart and onResume, so the main menu is running on return.
        activity = Robolectric.buildActivity(VegasSlotsActivity.class).setup().get();
    }

    /** Starts the app and opens the first game, Classic Slots with 20 lines. */
    protected GameLayer openGame() {
        start();
        tap("GameClassic20");
        return layer(GameLayer.class);
    }

    /** Taps Spin, has the reels stop at these stops (1..20 each) and waits until they have. */
    protected void spinTo(GameLayer game, int... stops) {
        tap("spin");
        // Copied after the tap, so the stops that the spin drew are overwritten before the reels
        // stop.
        System.arraycopy(stops, 0, AppTestBase.<int[]>get(game, "rowPostion"), 0, 5);
        reelsStop(game);
    }

    protected void reelsStop(GameLayer game) {
        // 0.016 s steps, about 60 frames a second, for at most 300 frames, that is 4.8 s, until
        // play turns true.
        idle(0.1);
        for (int i = 0; i < 300 && !AppTestBase.<Boolean>get(game, "play"); i++)
            idle(0.016);
    }

    protected SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    protected void idle(double seconds) {
        // Seconds become whole milliseconds: 0.016 is 16 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    /** The layer of that class that the running scene holds. */
    protected <T> T layer(Class<T> type) {
        // Only the scene's direct children are searched.
        for (CCNode child : CCDirector.sharedDirector().getRunningScene().getChildren())
            if (type.isInstance(child))
                return type.cast(child);
        throw new AssertionError("no " + type.getSimpleName() + " running");
    }

    /** The menu items of the running scene with that handler that show on the screen. */
    protected List<CCMenuItem> visible(String selector) {
        List<CCMenuItem> found = new ArrayList<CCMenuItem>();
        collect(CCDirector.sharedDirector().getRunningScene(), selector, found);
        return found;
    }

    private void collect(CCNode node, String selector, List<CCMenuItem> found) {
        // A hidden node hides its whole subtree, so its children are not searched.
        if (!node.getVisible())
            return;
        // Matched on the engine's private selector field, read by reflection.
        if (node instanceof CCMenuItem && selector.equals(get(node, CCMenuItem.class, "selector"))) {
            CGPoint p = centre(node);
            // Only centres inside the 960 by 640 screen count, so items placed off screen are
            // skipped; a node reached twice is listed once.
            if (p.x >= 0 && p.x <= 960 && p.y >= 0 && p.y <= 640 && !found.contains(node))
                found.add((CCMenuItem) node);
        }
        for (CCNode child : node.getChildren())
            collect(child, selector, found);
    }

    /** Taps the one button on the screen with that handler. */
    protected void tap(String selector) {
        List<CCMenuItem> items = visible(selector);
        // Exactly one must match, so a duplicate or a missing button fails the test.
        assertEquals("buttons " + selector + " on the screen", 1, items.size());
        tap(items.get(0));
    }

    /** Taps the button on the screen with that handler and tag. */
    protected void tap(String selector, int tag) {
        for (CCMenuItem item : visible(selector))
            if (item.getTag() == tag) {
                tap(item);
                return;
            }
        throw new AssertionError("no button " + selector + " " + tag + " on the screen");
    }

    protected void tap(CCNode item) {
        CGPoint p = centre(item);
        tapAt(p.x, p.y);
    }

    /** A tap at a point of the engine's screen (y upward). */
    protected void tapAt(float x, float y) {
        View view = activity.findViewById(android.R.id.content);
        long now = SystemClock.uptimeMillis();
        // Engine y grows upward and view y downward. With a view 1280 high, y 160 becomes 1280 -
        // 320 = 960.
        float viewY = view.getHeight() - y * view.getHeight() / 640f;
        // The 960 engine points span the view's whole width.
        float viewX = x * view.getWidth() / 960f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, viewX, viewY, 0));
        // The up comes 50 ms after the down; idling the looper lets the handlers run before the
        // test checks.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, viewX, viewY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static CGPoint centre(CCNode node) {
        // The node's centre in world space, where a touch lands.
        return node.convertToWorldSpace(node.getContentSize().width / 2, node.getContentSize().height / 2);
    }

    /** A field of the object, as the code named it. */
    @SuppressWarnings("unchecked")
    protected static <T> T get(Object object, String name) {
        return (T) get(object, object.getClass(), name);
    }

    private static Object get(Object object, Class<?> type, String name) {
        // Climbs to Object, so inherited fields are found too; the lowest class that declares the
        // name wins.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    /** The text of the label the object keeps under that name. */
    protected static String text(Object object, String label) {
        return ((CCLabel) get(object, label)).getString();
    }

    /** The image a sprite shows. */
    protected static String image(Object sprite) {
        return ((CCSprite) sprite).getTexture().toString();
    }

    /** Whether a node the object keeps under that name is on the screen (a popup shown at 0, 0). */
    protected static boolean shown(Object object, String name) {
        CGPoint p = ((CCNode) get(object, name)).getPosition();
        // Only exactly 0, 0 counts as shown; any other position reads as hidden.
        return p.x == 0 && p.y == 0;
    }

    protected static int requests(String adTag) {
        // Each log line under adTag counts as one request; the log is cleared before each test.
        return ShadowLog.getLogsForTag(adTag).size();
    }

    protected static void assertShown(Object object, String name, boolean expected) {
        assertTrue(name + (expected ? " shown" : " hidden"), shown(object, name) == expected);
    }
}

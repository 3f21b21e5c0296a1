/*
 * Stand-in for the cocos2d engine for Android (org.cocos2d), written from this project's calls; it
 * draws nothing. CCDirector: the one shared director. It keeps the scene stack, runs the
 * scheduler on frames that a Handler on the main looper posts about 60 times a second, and turns
 * the view's touches into menu-item taps.
 */
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * Scheduled selectors here run from a Handler on the main looper, so they run on the UI thread,
 * unlike the engine's director, which is a GLSurfaceView renderer and runs the scheduler from the
 * GL thread's frame callback; frames come every 16 ms whether or not anything is drawn.
 */
public class CCDirector {
    private static final long FRAME_MS = 16;
    private static CCDirector shared;

    private Activity activity;
    private View view;
    private CGSize winSize = CGSize.make(0, 0);
    private final List<CCScene> scenes = new ArrayList<CCScene>();
    private final List<Timer> timers = new ArrayList<Timer>();
    private Handler handler;
    private long lastFrame;
    private CCMenuItem touchedItem;

    private static class Timer {
        final CCNode target;
        final String selector;
        final Method method;
        float interval;
        float elapsed;

        Timer(CCNode target, String selector, float interval) {
            this.target = target;
            this.selector = selector;
            this.interval = interval;
            try {
                method = target.getClass().getMethod(selector, float.class);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException("no method " + selector + "(float) on " + target.getClass().getName(), e);
            }
        }
    }

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            float dt = (now - lastFrame) / 1000f;
            lastFrame = now;
            handler.postDelayed(this, FRAME_MS);
            tick(dt);
        }
    };

    public static CCDirector sharedDirector() {
        if (shared == null)
            shared = new CCDirector();
        return shared;
    }

    /** Takes the activity from the view and starts afresh: no scene, no timer, no cached image. */
    public boolean attachInView(View view) {
        this.view = view;
        activity = (Activity) view.getContext();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        winSize = CGSize.make(metrics.widthPixels, metrics.heightPixels);
        scenes.clear();
        timers.clear();
        touchedItem = null;
        CCTexture2D.purge();
        if (handler != null)
            handler.removeCallbacks(frame);
        handler = new Handler(Looper.getMainLooper());
        lastFrame = SystemClock.uptimeMillis();
        handler.postDelayed(frame, FRAME_MS);
        return true;
    }

    public Activity getActivity() {
        return activity;
    }

    public CGSize winSize() {
        return CGSize.make(winSize.width, winSize.height);
    }

    public void purgeCachedData() {
        CCTexture2D.purge();
    }

    public CCScene getRunningScene() {
        return scenes.isEmpty() ? null : scenes.get(scenes.size() - 1);
    }

    public void runWithScene(CCScene scene) {
        pushScene(scene);
    }

    public void replaceScene(CCScene scene) {
        if (!scenes.isEmpty())
            leave(scenes.remove(scenes.size() - 1));
        enter(scene);
    }

    public void pushScene(CCScene scene) {
        CCScene running = getRunningScene();
        if (running != null)
            running.onExit();
        enter(scene);
    }

    public void popScene() {
        if (scenes.isEmpty())
            return;
        leave(scenes.remove(scenes.size() - 1));
        CCScene below = getRunningScene();
        if (below != null) {
            below.onEnter();
            below.onEnterTransitionDidFinish();
        }
    }

    private void enter(CCScene scene) {
        scenes.add(scene);
        scene.onEnter();
        scene.onEnterTransitionDidFinish();
    }

    private void leave(CCScene scene) {
        scene.onExit();
        scene.cleanup();
    }

    void schedule(CCNode target, String selector, float interval) {
        Timer timer = find(target, selector);
        if (timer != null)
            timer.interval = interval;
        else
            timers.add(new Timer(target, selector, interval));
    }

    void unschedule(CCNode target, String selector) {
        Timer timer = find(target, selector);
        if (timer != null)
            timers.remove(timer);
    }

    void unscheduleAll(CCNode target) {
        for (Timer timer : new ArrayList<Timer>(timers))
            if (timer.target == target)
                timers.remove(timer);
    }

    private Timer find(CCNode target, String selector) {
        for (Timer timer : timers)
            if (timer.target == target && timer.selector.equals(selector))
                return timer;
        return null;
    }

    /** One frame: each timer of a running node whose interval has passed is called once. */
    private void tick(float dt) {
        for (Timer timer : new ArrayList<Timer>(timers)) {
            if (!timers.contains(timer) || !timer.target.isRunning())
                continue;
            timer.elapsed += dt;
            if (timer.elapsed < timer.interval)
                continue;
            float elapsed = timer.elapsed;
            timer.elapsed = 0;
            try {
                timer.method.invoke(timer.target, elapsed);
            } catch (InvocationTargetException e) {
                throw rethrow(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Throws what a selector threw, unwrapped. */
    public static RuntimeException rethrow(Throwable cause) {
        if (cause instanceof RuntimeException)
            throw (RuntimeException) cause;
        if (cause instanceof Error)
            throw (Error) cause;
        throw new RuntimeException(cause);
    }

    /**
     * A touch that goes down and up on the same enabled, visible menu item of the running scene,
     * the topmost one drawn there, activates it. Android's y grows downward, the engine's upward.
     */
    public boolean onTouchEvent(MotionEvent event) {
        CCScene running = getRunningScene();
        if (running == null)
            return false;
        float x = event.getX() * winSize.width / (view.getWidth() > 0 ? view.getWidth() : winSize.width);
        float y = winSize.height - event.getY() * winSize.height / (view.getHeight() > 0 ? view.getHeight() : winSize.height);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchedItem = itemAt(running, x, y, null);
                return true;
            case MotionEvent.ACTION_UP:
                CCMenuItem item = touchedItem;
                touchedItem = null;
                if (item != null && item == itemAt(running, x, y, null))
                    item.activate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                touchedItem = null;
                return true;
            default:
                return true;
        }
    }

    /** The last item drawn at (x, y) under node, children being drawn after their parent. */
    private static CCMenuItem itemAt(CCNode node, float x, float y, CCMenuItem found) {
        if (!node.getVisible())
            return found;
        if (node instanceof CCMenuItem && ((CCMenuItem) node).getIsEnabled()) {
            CGSize size = node.getContentSize();
            CGPoint a = node.convertToWorldSpace(0, 0);
            CGPoint b = node.convertToWorldSpace(size.width, size.height);
            if (x >= Math.min(a.x, b.x) && x <= Math.max(a.x, b.x) && y >= Math.min(a.y, b.y) && y <= Math.max(a.y, b.y))
                found = (CCMenuItem) node;
        }
        for (CCNode child : node.getChildren())
            found = itemAt(child, x, y, found);
        return found;
    }
}

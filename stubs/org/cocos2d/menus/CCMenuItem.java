/*
 * Stand-in for the cocos2d engine for Android (org.cocos2d), written from this project's calls; it
 * draws nothing. CCMenuItem: a tappable node placed by its centre; activate calls the target's
 * public method selector(Object sender) with the item.
 */
package org.cocos2d.menus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCMenuItem extends CCNode {
    private final Object target;
    private final String selector;
    private final Method method;
    private boolean isEnabled = true;

    protected CCMenuItem(Object target, String selector) {
        this.target = target;
        this.selector = selector;
        setAnchorPoint(0.5f, 0.5f);
        try {
            method = target == null ? null : target.getClass().getMethod(selector, Object.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("no method " + selector + "(Object) on " + target.getClass().getName(), e);
        }
    }

    public void activate() {
        if (!isEnabled || method == null)
            return;
        try {
            method.invoke(target, this);
        } catch (InvocationTargetException e) {
            throw CCDirector.rethrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setIsEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public boolean getIsEnabled() {
        return isEnabled;
    }
}

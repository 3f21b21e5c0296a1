/*
 * Stand-in for the cocos2d engine for Android (org.cocos2d), written from this project's calls; it
 * draws nothing. CCMenuItemToggle: shows one of its items; a tap first moves to the next item,
 * then calls the selector.
 */
package org.cocos2d.menus;

public class CCMenuItemToggle extends CCMenuItem {
    private final CCMenuItem[] items;
    private int selectedIndex;

    private CCMenuItemToggle(Object target, String selector, CCMenuItem[] items) {
        super(target, selector);
        this.items = items;
        setSelectedIndex(0);
    }

    public static CCMenuItemToggle item(Object target, String selector, CCMenuItem... items) {
        return new CCMenuItemToggle(target, selector, items);
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        setContentSize(items[index].getContentSize());
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void activate() {
        if (getIsEnabled())
            setSelectedIndex((selectedIndex + 1) % items.length);
        super.activate();
    }
}

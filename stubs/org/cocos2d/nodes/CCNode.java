/*
 * Stand-in for the cocos2d engine for Android (org.cocos2d), written from this project's calls; it
 * draws nothing. CCNode: the node tree. Children are kept in z order, then in the order added; a
 * child's place counts from its parent's lower-left corner, through the child's anchor point and
 * scale.
 */
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCNode {
    private CCNode parent;
    private final List<CCNode> children = new ArrayList<CCNode>();
    private int zOrder;
    private int tag = -1;
    private float x, y;
    private float anchorX, anchorY;
    private float width, height;
    private float scaleX = 1, scaleY = 1;
    private boolean visible = true;
    private int opacity = 255;
    private boolean running;

    public void addChild(CCNode child) {
        addChild(child, 0);
    }

    public void addChild(CCNode child, int z) {
        child.zOrder = z;
        child.parent = this;
        int i = children.size();
        while (i > 0 && children.get(i - 1).zOrder > z)
            i--;
        children.add(i, child);
        if (running)
            child.onEnter();
    }

    public List<CCNode> getChildren() {
        return new ArrayList<CCNode>(children);
    }

    public CCNode getParent() {
        return parent;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setPosition(CGPoint p) {
        setPosition(p.x, p.y);
    }

    public CGPoint getPosition() {
        return CGPoint.ccp(x, y);
    }

    public void setAnchorPoint(float x, float y) {
        anchorX = x;
        anchorY = y;
    }

    public CGPoint getAnchorPoint() {
        return CGPoint.ccp(anchorX, anchorY);
    }

    public void setContentSize(CGSize size) {
        width = size.width;
        height = size.height;
    }

    public CGSize getContentSize() {
        return CGSize.make(width, height);
    }

    public void setScale(float scale) {
        scaleX = scale;
        scaleY = scale;
    }

    public void setScaleX(float scale) {
        scaleX = scale;
    }

    public void setScaleY(float scale) {
        scaleY = scale;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public int getOpacity() {
        return opacity;
    }

    /** The node's rectangle in its parent's coordinates. */
    public CGRect getBoundingBox() {
        return new CGRect(x - anchorX * width * scaleX, y - anchorY * height * scaleY, width * scaleX, height * scaleY);
    }

    /** A point of this node's own coordinates (lower-left origin) in the screen's. */
    public CGPoint convertToWorldSpace(float px, float py) {
        CGPoint p = CGPoint.ccp(x + (px - anchorX * width) * scaleX, y + (py - anchorY * height) * scaleY);
        return parent == null ? p : parent.convertToWorldSpace(p.x, p.y);
    }

    public boolean isRunning() {
        return running;
    }

    public void onEnter() {
        running = true;
        for (CCNode child : getChildren())
            child.onEnter();
    }

    public void onEnterTransitionDidFinish() {
        for (CCNode child : getChildren())
            child.onEnterTransitionDidFinish();
    }

    public void onExit() {
        for (CCNode child : getChildren())
            child.onExit();
        running = false;
    }

    /** Calls this node's public method selector(float dt) every interval seconds while it runs. */
    public void schedule(String selector, float interval) {
        CCDirector.sharedDirector().schedule(this, selector, interval);
    }

    public void unschedule(String selector) {
        CCDirector.sharedDirector().unschedule(this, selector);
    }

    /** Calls update(float dt) every frame while the node runs. */
    public void scheduleUpdate() {
        schedule("update", 0);
    }

    /** Stops every timer of this node and of its children. */
    public void cleanup() {
        CCDirector.sharedDirector().unscheduleAll(this);
        for (CCNode child : getChildren())
            child.cleanup();
    }
}

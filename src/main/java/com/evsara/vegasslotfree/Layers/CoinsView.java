/*
 * Builds a store overlay that offers six coin packs and starts a purchase when one is tapped.
 * Construction registers the layer with the running VegasSlotsActivity as buyCoinLayer, hides the
 * AmazonAd banner and lays out the scene. The scene is a transparent color layer holding a
 * background, six image buttons (each with icon, caption, coin count and price labels) and a Close
 * item. Each button's tag carries its coin amount, and purchaseCoins forwards that tag either as a
 * message to the activity's handlerIAP or as a store product id on the UI thread. A per-frame
 * update pops the scene once isBuying is true.
 */
package com.evsara.vegasslotfree.Layers;

import android.os.Bundle;
import android.os.Message;

import com.social.Amazon.AmazonAd;
import com.evsara.vegasslotfree.SessionManager;
import com.evsara.vegasslotfree.VegasSlotsActivity;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemLabel;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class CoinsView extends CCLayer {
    CGSize winSize;

    CCColorLayer mainView;

    /**
     * Price labels are kept as fields, unlike the other labels, so they stay reachable after
     * layout; each shows a fixed price string drawn in magenta.
     */
    CCLabel cost1000;
    CCLabel cost3200;
    CCLabel cost8000;
    CCLabel cost20000;
    CCLabel cost80000;
    CCLabel cost200000;
    /**
     * Polled by update every frame after a purchase starts; purchaseCoins resets it to false and
     * nothing in this class sets it true, so only code holding this layer, such as through the
     * activity's buyCoinLayer field, can end the store this way.
     */
    public boolean isBuying;

    /**
     * Static flag shared across instances; when it is true, closing the store re-shows the
     * AmazonAd banner and then clears it.
     */
    public static boolean g_fFromGame = false;

    /**
     * Stores this layer on the activity before building the UI, then hides the ad while the store
     * is up; the cast assumes the director's activity is a VegasSlotsActivity.
     */
    public CoinsView() {
        VegasSlotsActivity activity = (VegasSlotsActivity)CCDirector.sharedDirector().getActivity();
        activity.buyCoinLayer = this;
        creatUI();
        AmazonAd.hideAd();
    }

    void creatUI()
    {
        creatMainView();
    }

    void creatMainView()
    {
        winSize = CCDirector.sharedDirector().winSize();

        // Fully transparent color layer (alpha 0) sized to the window; it serves only as the
        // parent of every store node and is added to this layer at the end.
        mainView = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width, winSize.height);

        CCSprite spBack = CCSprite.sprite("feature_overlay@2x.png");
        spBack.setPosition(winSize.width / 2, winSize.height / 2);
        mainView.addChild(spBack, 0);


        // Loaded only to measure the button image height; fHeight sets every vertical label offset
        // below, and this sprite is never added to the scene.
        CCSprite spTemp = CCSprite.sprite("buycoins@2x.png");
        float fHeight = spTemp.getContentSize().height;

        ccColor3B coinColor = ccColor3B.ccMAGENTA;

        CCLabel lblCaption = CCLabel.makeLabel("STORE", "Helvetica", 30);
        lblCaption.setPosition(winSize.width * 0.5f, winSize.height * 0.9f);
        mainView.addChild(lblCaption, 2);

        // The selector is passed by name, so renaming purchaseCoins breaks every buy button; the
        // tag is the coin amount that purchaseCoins forwards and maps to a product.
        CCMenuItemImage button1 = CCMenuItemImage.item("buycoins@2x.png", "buycoins@2x.png", this, "purchaseCoins");
        button1.setPosition(winSize.width * 0.2f, winSize.height * 0.7f);
        button1.setTag(1000);

        CCSprite sprBtn1 = CCSprite.sprite("coins_1_icon@2x.png");
        // Each pack stacks its parts at fixed fractions of fHeight from the button center: icon
        // +0.25, caption +0.05, coin count -0.1, price -0.3. With button1 at (96, 224) on a
        // 480x320 window and fHeight 100, the icon sits at (96, 249) and the price at (96, 194).
        sprBtn1.setPosition(CGPoint.ccpAdd(button1.getPosition(), CGPoint.ccp(0, fHeight * 0.25f)));
        mainView.addChild(sprBtn1, 2);

        CCLabel lblBtn1 = CCLabel.makeLabel("Bag of", "Helvetica", 20);
        lblBtn1.setPosition(CGPoint.ccpAdd(button1.getPosition(), CGPoint.ccp(0, fHeight * 0.05f)));
        mainView.addChild(lblBtn1, 3);

        CCLabel lblCoinBtn1 = CCLabel.makeLabel("1,000 Coins", "Helvetica", 20);
        lblCoinBtn1.setPosition(CGPoint.ccpAdd(button1.getPosition(), CGPoint.ccp(0, -fHeight * 0.1f)));
        mainView.addChild(lblCoinBtn1, 3);

        cost1000 = CCLabel.makeLabel("1.99", "Helvetica", 20);
        cost1000.setPosition(CGPoint.ccpAdd(button1.getPosition(), CGPoint.ccp(0, -fHeight * 0.3f)));
        mainView.addChild(cost1000, 3);
        cost1000.setColor(coinColor);

        CCMenuItemImage button2 = CCMenuItemImage.item("buycoins@2x.png", "buycoins@2x.png", this, "purchaseCoins");
        // The top row uses x fractions 0.2, 0.5 and 0.8 at 70% of the height; the bottom row
        // repeats them at 35%.
        button2.setPosition(winSize.width * 0.5f, winSize.height * 0.7f);
        button2.setTag(3200);

        CCSprite sprBtn2 = CCSprite.sprite("coins_2_icon@2x.png");
        sprBtn2.setPosition(CGPoint.ccpAdd(button2.getPosition(), CGPoint.ccp(0, fHeight * 0.25f)));
        mainView.addChild(sprBtn2, 2);

        CCLabel lblBtn2 = CCLabel.makeLabel("Bag of", "Helvetica", 20);
        lblBtn2.setPosition(CGPoint.ccpAdd(button2.getPosition(), CGPoint.ccp(0, fHeight * 0.05f)));
        mainView.addChild(lblBtn2, 3);

        CCLabel lblCoinBtn2 = CCLabel.makeLabel("3,200 Coins", "Helvetica", 20);
        lblCoinBtn2.setPosition(CGPoint.ccpAdd(button2.getPosition(), CGPoint.ccp(0, -fHeight * 0.1f)));
        mainView.addChild(lblCoinBtn2, 3);

        cost3200 = CCLabel.makeLabel("6.99", "Helvetica", 20);
        cost3200.setPosition(CGPoint.ccpAdd(button2.getPosition(), CGPoint.ccp(0, -fHeight * 0.3f)));
        mainView.addChild(cost3200, 3);
        cost3200.setColor(coinColor);

        CCMenuItemImage button3 = CCMenuItemImage.item("buycoins@2x.png", "buycoins@2x.png", this, "purchaseCoins");
        button3.setPosition(winSize.width * 0.8f, winSize.height * 0.7f);
        button3.setTag(8000);

        CCSprite sprBtn3 = CCSprite.sprite("coins_3_icon@2x.png");
        sprBtn3.setPosition(CGPoint.ccpAdd(button3.getPosition(), CGPoint.ccp(0, fHeight * 0.25f)));
        mainView.addChild(sprBtn3, 2);

        CCLabel lblBtn3 = CCLabel.makeLabel("Bag of", "Helvetica", 20);
        lblBtn3.setPosition(CGPoint.ccpAdd(button3.getPosition(), CGPoint.ccp(0, fHeight * 0.05f)));
        mainView.addChild(lblBtn3, 3);

        CCLabel lblCoinBtn3 = CCLabel.makeLabel("8,000 Coins", "Helvetica", 20);
        lblCoinBtn3.setPosition(CGPoint.ccpAdd(button3.getPosition(), CGPoint.ccp(0, -fHeight * 0.1f)));
        mainView.addChild(lblCoinBtn3, 3);

        cost8000 = CCLabel.makeLabel("12.99", "Helvetica", 20);
        cost8000.setPosition(CGPoint.ccpAdd(button3.getPosition(), CGPoint.ccp(0, -fHeight * 0.3f)));
        mainView.addChild(cost8000, 3);
        cost8000.setColor(coinColor);


        CCMenuItemImage button4 = CCMenuItemImage.item("buycoins@2x.png", "buycoins@2x.png", this, "purchaseCoins");
        button4.setPosition(winSize.width * 0.2f, winSize.height * 0.35f);
        button4.setTag(20000);

        CCSprite sprBtn4 = CCSprite.sprite("coins_4_icon@2x.png");
        sprBtn4.setPosition(CGPoint.ccpAdd(button4.getPosition(), CGPoint.ccp(0, fHeight * 0.25f)));
        mainView.addChild(sprBtn4, 2);

        CCLabel lblBtn4 = CCLabel.makeLabel("Bag of", "Helvetica", 20);
        lblBtn4.setPosition(CGPoint.ccpAdd(button4.getPosition(), CGPoint.ccp(0, fHeight * 0.05f)));
        mainView.addChild(lblBtn4, 3);

        CCLabel lblCoinBtn4 = CCLabel.makeLabel("20,000 Coins", "Helvetica", 20);
        lblCoinBtn4.setPosition(CGPoint.ccpAdd(button4.getPosition(), CGPoint.ccp(0, -fHeight * 0.1f)));
        mainView.addChild(lblCoinBtn4, 3);

        cost20000 = CCLabel.makeLabel("24.99", "Helvetica", 20);
        cost20000.setPosition(CGPoint.ccpAdd(button4.getPosition(), CGPoint.ccp(0, -fHeight * 0.3f)));
        mainView.addChild(cost20000, 3);
        cost20000.setColor(coinColor);


        CCMenuItemImage button5 = CCMenuItemImage.item("buycoins@2x.png", "buycoins@2x.png", this, "purchaseCoins");
        button5.setPosition(winSize.width * 0.5f, winSize.height * 0.35f);
        button5.setTag(80000);

        CCSprite sprBtn5 = CCSprite.sprite("coins_5_icon@2x.png");
        sprBtn5.setPosition(CGPoint.ccpAdd(button5.getPosition(), CGPoint.ccp(0, fHeight * 0.25f)));
        mainView.addChild(sprBtn5, 2);

        CCLabel lblBtn5 = CCLabel.makeLabel("Bag of", "Helvetica", 20);
        lblBtn5.setPosition(CGPoint.ccpAdd(button5.getPosition(), CGPoint.ccp(0, fHeight * 0.05f)));
        mainView.addChild(lblBtn5, 3);

        CCLabel lblCoinBtn5 = CCLabel.makeLabel("80,000 Coins", "Helvetica", 20);
        lblCoinBtn5.setPosition(CGPoint.ccpAdd(button5.getPosition(), CGPoint.ccp(0, -fHeight * 0.1f)));
        mainView.addChild(lblCoinBtn5, 3);

        cost80000 = CCLabel.makeLabel("39.99", "Helvetica", 20);
        cost80000.setPosition(CGPoint.ccpAdd(button5.getPosition(), CGPoint.ccp(0, -fHeight * 0.3f)));
        mainView.addChild(cost80000, 3);
        cost80000.setColor(coinColor);


        CCMenuItemImage button6 = CCMenuItemImage.item("buycoins@2x.png", "buycoins@2x.png", this, "purchaseCoins");
        button6.setPosition(winSize.width * 0.8f, winSize.height * 0.35f);
        button6.setTag(200000);

        CCSprite sprBtn6 = CCSprite.sprite("coins_6_icon@2x.png");
        sprBtn6.setPosition(CGPoint.ccpAdd(button6.getPosition(), CGPoint.ccp(0, fHeight * 0.25f)));
        mainView.addChild(sprBtn6, 2);

        CCLabel lblBtn6 = CCLabel.makeLabel("Bag of", "Helvetica", 20);
        lblBtn6.setPosition(CGPoint.ccpAdd(button6.getPosition(), CGPoint.ccp(0, fHeight * 0.05f)));
        mainView.addChild(lblBtn6, 3);

        CCLabel lblCoinBtn6 = CCLabel.makeLabel("200,000 Coins", "Helvetica", 20);
        lblCoinBtn6.setPosition(CGPoint.ccpAdd(button6.getPosition(), CGPoint.ccp(0, -fHeight * 0.1f)));
        mainView.addChild(lblCoinBtn6, 3);

        cost200000 = CCLabel.makeLabel("99.99", "Helvetica", 20);
        cost200000.setPosition(CGPoint.ccpAdd(button6.getPosition(), CGPoint.ccp(0, -fHeight * 0.3f)));
        mainView.addChild(cost200000, 3);
        cost200000.setColor(coinColor);


        // Close calls actionClose by name and sits at 10% of the height, below both rows.
        CCMenuItemLabel btnClose = CCMenuItemLabel.item("Close", this, "actionClose");
        btnClose.setPosition(winSize.width * 0.5f, winSize.height * 0.1f);

        // Buttons and Close share one menu at z 1, above the background (0) and below the icons
        // (2) and text (3). Placing the menu at the origin lets the item positions set above act
        // as layer coordinates.
        CCMenu menu = CCMenu.menu(button1, button2, button3, button4, button5, button6, btnClose);
        menu.setPosition(0, 0);
        mainView.addChild(menu, 1);

        mainView.setPosition(0, 0);
        addChild(mainView, 0);
    }

    void creatLoadingView()
    {

    }

    void creatConnectView()
    {

    }

    public void purchaseCoins(Object sender)
    {
        // The bundle key BUYCOIN_KIND carries the tapped button's tag, which is the coin amount,
        // for example 3200.
        final VegasSlotsActivity activity = (VegasSlotsActivity)CCDirector.sharedDirector().getActivity();
        Message msg = new Message();
        Bundle bundle = new Bundle();
        // Resets isBuying and starts per-frame update calls, so the store closes itself once
        // isBuying later turns true.
        isBuying = false;
        scheduleUpdate();

        final CCMenuItem button = (CCMenuItem)sender;
        bundle.putInt("BUYCOIN_KIND", button.getTag());
        msg.setData(bundle);

        // Without isGooglePlayVersion the purchase is handed to the activity's handlerIAP as a
        // message; otherwise the product id is chosen in the runnable below.
        if(!VegasSlotsActivity.isGooglePlayVersion)
            activity.handlerIAP.sendMessage(msg);
        else
        {
            // The button tag is the coin amount; map it to the store product
            activity.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // Runs on the Android UI thread; each of the six known tags starts the store
                    // purchase and records the same product id in SessionManager, and any other
                    // tag starts nothing.
                    final int buttonTagValue = button.getTag();
                    if(buttonTagValue == 1000)
                    {
                        activity.actuallyBuyProduct("com.bfcapps.beachgirlslots.coint1k");
                        SessionManager.setSKUToBePurchased("com.bfcapps.beachgirlslots.coint1k");
                    }
                    else if (buttonTagValue == 3200)
                    {
                        activity.actuallyBuyProduct("com.bfcapps.beachgirlslots.coin3k2");
                        SessionManager.setSKUToBePurchased("com.bfcapps.beachgirlslots.coin3k2");
                    }
                    else if (buttonTagValue == 8000)
                    {
                        activity.actuallyBuyProduct("com.bfcapps.beachgirlslots.coin8000");
                        SessionManager.setSKUToBePurchased("com.bfcapps.beachgirlslots.coin8000");
                    }
                    else if (buttonTagValue == 20000)
                    {
                        activity.actuallyBuyProduct("com.bfcapps.beachgirlslots.coin20k");
                        SessionManager.setSKUToBePurchased("com.bfcapps.beachgirlslots.coin20k");
                    }
                    else if (buttonTagValue == 80000)
                    {
                        activity.actuallyBuyProduct("com.bfcapps.beachgirlslots.coin80k");
                        SessionManager.setSKUToBePurchased("com.bfcapps.beachgirlslots.coin80k");
                    }
                    else if (buttonTagValue == 200000)
                    {
                        activity.actuallyBuyProduct("com.bfcapps.beachgirlslots.coin200k");
                        SessionManager.setSKUToBePurchased("com.bfcapps.beachgirlslots.coin200k");
                    }
                }
            });
        }
    }

    public void actionClose(Object sender)
    {
        // Pops the store scene first, then re-shows the ad only if g_fFromGame was set, clearing
        // the flag so a later close does not show the ad again.
        CCDirector.sharedDirector().popScene();
        if(g_fFromGame)
        {
            AmazonAd.showAd();
            g_fFromGame = false;
        }
    }

    /**
     * Called each frame once scheduleUpdate has run in purchaseCoins; passing null is fine because
     * actionClose never reads sender.
     */
    public void update(float dt)
    {
        // Close the store once a purchase has gone through
        if(isBuying)
        {
            actionClose(null);
        }
    }
}

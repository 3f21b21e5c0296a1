/*
 * Stand-in for the cocos2d engine for Android (org.cocos2d), written from this project's calls; it
 * draws nothing. CCTexture2D: an image of assets/, of which only the size is read (from the PNG
 * header); images are cached by name until the director purges its cached data.
 */
package org.cocos2d.opengl;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.cocos2d.nodes.CCDirector;

public class CCTexture2D {
    private static final Map<String, CCTexture2D> cache = new HashMap<String, CCTexture2D>();

    private final String name;
    private final int width, height;

    private CCTexture2D(String name, int width, int height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    public static CCTexture2D named(String name) {
        CCTexture2D texture = cache.get(name);
        if (texture == null) {
            texture = load(name);
            cache.put(name, texture);
        }
        return texture;
    }

    private static CCTexture2D load(String name) {
        try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(name)) {
            DataInputStream data = new DataInputStream(in);
            byte[] header = new byte[16];
            data.readFully(header);
            // Only PNG is accepted here; cocos2d loads any image that Android's BitmapFactory
            // decodes, JPEG included.
            if ((header[0] & 0xff) != 0x89 || header[1] != 'P' || header[2] != 'N' || header[3] != 'G')
                throw new IllegalArgumentException("not a PNG image: " + name);
            return new CCTexture2D(name, data.readInt(), data.readInt());
        } catch (IOException e) {
            throw new IllegalArgumentException("missing image: " + name, e);
        }
    }

    public static void purge() {
        cache.clear();
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The image's name in assets/. */
    @Override
    public String toString() {
        return name;
    }
}

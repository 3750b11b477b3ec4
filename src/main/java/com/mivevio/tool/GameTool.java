/*
 * Loads images into AndEngine textures and computes offsets that centre shapes. Every image goes
 * through the private texture(opener): it builds a BitmapTexture with A.ctx's texture manager,
 * loads it and extracts a region of the whole image. The sized overloads then only check that this
 * image fits their size. The centring helpers return (outer size minus own size) / 2 and never
 * clamp, so a shape larger than its outer size gets a negative offset.
 */
package com.mivevio.tool;

import android.content.pm.PackageManager;

import com.mivevio.susunkata.A;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Textures and placement. A centerX or centerY gives the left or top that centres a thing within
 * the camera, a given width or height, or another shape.
 */
public class GameTool {

	/**
	 * A region of the asset's own size; a missing asset throws.
	 */
	public TextureRegion texture(final String path) {
		// An opener rather than a stream, so each open() call gets a fresh asset stream.
		return texture(new IInputStreamOpener() {
			@Override
			public InputStream open() throws IOException {
				return A.ctx.getAssets().open(path);
			}
		});
	}

	/**
	 * The same, inside a width by height texture that the image must fit.
	 */
	public TextureRegion texture(int width, int height, String path) {
		return fit(width, height, texture(path));
	}

	public TextureRegion texture(int width, int height, final byte[] bytes) {
		// Each open() wraps the same array in a new stream, so reading always starts from the
		// first byte.
		return fit(width, height, texture(new IInputStreamOpener() {
			@Override
			public InputStream open() {
				return new ByteArrayInputStream(bytes);
			}
		}));
	}

	private TextureRegion fit(int width, int height, TextureRegion region) {
		// Width and height only set a limit, and the region keeps the image's own size. A 100 by
		// 80 image passes with 128 by 128 and throws with 64 by 128.
		if (region.getWidth() > width || region.getHeight() > height) {
			throw new IllegalArgumentException("Image larger than its " + width + "x" + height + " texture");
		}
		return region;
	}

	private TextureRegion texture(IInputStreamOpener opener) {
		try {
			BitmapTexture texture = new BitmapTexture(A.ctx.getTextureManager(), opener);
			// The texture is loaded before the region is taken from it.
			texture.load();
			return TextureRegionFactory.extractFromTexture(texture);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public float centerX(float width) {
		// Example: with a camera 800 wide, a 200-wide shape gets x 300.
		return (A.CAMERA_WIDTH - width) / 2;
	}

	public float centerX(RectangularShape shape) {
		return centerX(shape.getWidth());
	}

	public float centerX(ITextureRegion region) {
		return centerX(region.getWidth());
	}

	public float centerX(RectangularShape shape, float width) {
		// Relative to the outer shape's own left edge: a 100-wide shape inside 400 gets 150.
		return (width - shape.getWidth()) / 2;
	}

	public float centerX(RectangularShape shape, RectangularShape outer) {
		return centerX(shape, outer.getWidth());
	}

	public float centerY(RectangularShape shape) {
		return centerY(shape, A.CAMERA_HEIGHT);
	}

	public float centerY(RectangularShape shape, float height) {
		return (height - shape.getHeight()) / 2;
	}

	public float centerY(RectangularShape shape, RectangularShape outer) {
		return centerY(shape, outer.getHeight());
	}

	public String getVersionName() {
		try {
			// Looks up the app's own package; a NameNotFoundException becomes an unchecked
			// exception.
			return A.ctx.getPackageManager().getPackageInfo(A.ctx.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}

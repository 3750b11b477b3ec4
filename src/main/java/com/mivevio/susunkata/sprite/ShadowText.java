/*
 * Draws text with a drop shadow using two Text objects: this object renders the string as the
 * shadow, and a child Text with the same font and string sits at local offset (1, -1) as the
 * foreground. setColor paints the shadow black and gives the chosen color to the child, while the
 * position setters move the pair together and keep the child at that offset. The shorter
 * constructors fill in zero coordinates or a null color and forward to the two full constructors.
 */
package com.mivevio.susunkata.sprite;

import com.mivevio.susunkata.A;

import org.andengine.entity.text.Text;
import org.andengine.opengl.font.IFont;
import org.andengine.util.color.Color;

public class ShadowText extends Text {

	/**
	 * Foreground copy, null until the super(...) call returns, so the overrides check it before
	 * use.
	 */
	private Text text;
	
	public ShadowText(IFont pFont, CharSequence pText, int maximumchar) {
		this(0, 0, pFont, pText , maximumchar);
	}
	
	public ShadowText(float y, IFont pFont, CharSequence pText) {
		this(0, y, pFont, pText);
	}

	public ShadowText(float y, IFont pFont, CharSequence pText, Color color) {
		this(0, y, pFont, pText , color);
	}

	public ShadowText(IFont pFont, CharSequence pText) {
		this(0, 0, pFont, pText);
	}

	public ShadowText(IFont pFont, CharSequence pText, Color color) {
		this(0, 0, pFont, pText , color);
	}
	
	public ShadowText(float x, float y, IFont pFont, CharSequence pText) {
		this(x , y , pFont , pText , null);
	}
	
	public ShadowText(float x, float y, IFont pFont, CharSequence pText, int maximumchar) {
		super(x, y, pFont, pText , maximumchar , A.ctx.getVertexBufferObjectManager());
		text = new Text(1, -1, pFont, pText , maximumchar , A.ctx.getVertexBufferObjectManager());
		attachChild(text);
	}

	public ShadowText(float x, float y, IFont pFont, CharSequence pText, Color color) {
		super(x, y, pFont, pText , A.ctx.getVertexBufferObjectManager());
		text = new Text(1, -1, pFont, pText  , A.ctx.getVertexBufferObjectManager());
		attachChild(text);
		// With a null color nothing is set here, so both layers keep their default color.
		if (color != null)
			setColor(color);
	}

	
	@Override
	public void setColor(Color pColor) {
		super.setColor(Color.BLACK);
		if (text != null) text.setColor(pColor);
	}

	public void setColor(Color bgColor , Color fgColor) {
		super.setColor(bgColor);
		if (text != null) text.setColor(fgColor);
	}
	
	
	@Override
	public void setX(float pX) {
		super.setX(pX);
		if (text != null)
			text.setX(1);
	}

	@Override
	public void setY(float pY) {
		super.setY(pY);
		if (text != null)
			text.setY(-1);
	}
	
	@Override
	public void setPosition(float pX, float pY) {
		super.setPosition(pX, pY);
		if (text != null)
			text.setPosition(1, -1);
	}
	
}

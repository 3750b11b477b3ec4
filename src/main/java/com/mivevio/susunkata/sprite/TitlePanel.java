/*
 * Builds the animated menu title from Language.menu_judul. A space becomes a 50-unit gap, and
 * every other character becomes a block icon carrying that character as colored ShadowText. Each
 * block bobs up by 25 and back with a random delay and random durations, repeating without end.
 * The row is then laid out and centered, and its size is used for the panel.
 */
package com.mivevio.susunkata.sprite;

import com.mivevio.susunkata.A;
import com.mivevio.susunkata.Language;

import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.ease.EaseBackOut;

public class TitlePanel extends Rect {
	
	public TitlePanel() {
		setY(75);
		setAlpha(0f);
		RowLayout layout = new RowLayout();
		

		//load text
        char[] chars = Language.menu_judul.toCharArray();
        for (int i=0;i<chars.length;i++) {
        	char c = chars[i];
        	if (c==' '){
        		layout.addGap(50);
        	} else {	
        		Icon icon = new Icon(A.trBlockBig.load());
        		float y = A.genT.random(15) + 5;
        		icon.setY(y);
        		ShadowText text = new ShadowText(A.font, String.valueOf(c));
        		// Colors follow the character's index in the whole string, spaces included, so for
        		// "AB C" A is red, B yellow and C cyan.
        		text.setColor(getColor(i));
        		text.setPosition(A.gameT.centerX(text, icon), A.gameT.centerY(text, icon));		        	
        		icon.attachChild(text);
        		icon.registerEntityModifier(
        				new LoopEntityModifier(
        						new SequenceEntityModifier(
        								new DelayModifier(A.genT.random(2) + 0.1f),
        								new MoveYModifier(A.genT.random(4) + 1, y, y - 25, EaseBackOut.getInstance()),
        								new MoveYModifier(A.genT.random(4) + 1, y - 25, y, EaseBackOut.getInstance())
        										)
        								)
        						);
        		layout.addSprite(icon , -3);
        	}
        }
		
        layout.apply().center();
		attachChild(layout);
		
		// The panel takes the laid-out row's size, so its width and height match its content.
		setWidth(layout.getWidth());
		setHeight(layout.getHeight());
	}
	
	public Color getColor(int i){
		Color color;
        switch (i) {
		case 0: color = Color.RED; break;
		case 1: color = Color.YELLOW; break;		
		case 2: color = Color.BLUE; break;
		case 3: color = Color.CYAN; break;
		case 4: color = Color.PINK; break;
		case 5: color = Color.RED; break;
		case 6: color = A.orange; break;		
		case 7: color = Color.BLUE; break;		
		case 8: color = Color.PINK; break;		
		case 9: color = Color.RED; break;
		// Characters from index 10 onward fall back to black.
		default:
			color = Color.BLACK;
		}
        
        return color;
	}
	
	@Override
	public void reset() { }

}

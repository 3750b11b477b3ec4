package com.mivevio.susunkata.sprite;

import com.mivevio.susunkata.A;

/**
 * Shows the A.trDevelopment texture, placed by A.gameT.centerX at Y 55.
 */
public class DevelopmentSprite extends Icon {
	
	
	public DevelopmentSprite() {
		super(A.trDevelopment.load());
		setPosition(A.gameT.centerX(this), 55);
	}
	
	
}

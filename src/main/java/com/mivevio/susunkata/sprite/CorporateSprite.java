/*
 * Shows the A.trCorporate texture as an Icon at the origin.
 */
package com.mivevio.susunkata.sprite;

import com.mivevio.susunkata.A;

public class CorporateSprite extends Icon {
	
	public CorporateSprite() {
		super(A.trCorporate.load());
	}

}

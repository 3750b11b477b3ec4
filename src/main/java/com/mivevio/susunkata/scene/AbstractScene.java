/*
 * Base scene for the screens below: it keeps a name, assigns itself to A.scene as soon as it is
 * built, and paints a white background.
 */
package com.mivevio.susunkata.scene;

import com.mivevio.susunkata.A;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.util.color.Color;

public class AbstractScene extends Scene {

	private String name;

	public AbstractScene(String name) {
		this.name = name;
		A.scene = this;
		this.setBackground(new Background(Color.WHITE));
	}

	public String getName() {
		return name;
	}

}

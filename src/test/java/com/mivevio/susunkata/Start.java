package com.mivevio.susunkata;

import com.mivevio.susunkata.scene.AbstractScene;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the game in Robolectric, its host here, and prints the scene shown once the splash has
 * run out. Not one of the tests: README's start command runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		Susunkata game = Robolectric.setupActivity(Susunkata.class);
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		System.out.println(((AbstractScene) game.getEngine().getScene()).getName());
	}
}

/*
 * Lazily loads a texture region from its asset path: the first load() asks A.gameT and caches the
 * result, and setTextureRegion replaces that cache.
 */
package com.mivevio.susunkata;

import org.andengine.opengl.texture.region.TextureRegion;

public class DynTextureRegion {

	private String path;
	private TextureRegion textureRegion;
	
	public DynTextureRegion(String path){
		this.path = path;
	}
	
	public TextureRegion load(){
		if(textureRegion == null){
			textureRegion = A.gameT.texture(path);
		}
		return textureRegion;
	}
	
	public void setTextureRegion(final TextureRegion textureRegion){
		this.textureRegion = textureRegion;
	}
}

/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
	public int getHeapMemoryByteSize() {
		return 0;
	}

	public int getNativeHeapMemoryByteSize() {
		return 0;
	}

	public int getGPUHeapMemoryByteSize() {
		return 0;
	}
}

/*
 * Lazily created singleton of file helpers for deleting, saving and loading content and for
 * splitting strings. save decodes the bytes as text with the platform default charset before
 * writing, and load returns the raw bytes.
 */
package com.mivevio.tool;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.util.ByteArrayBuffer;

public class FileTool {

	private FileTool() {}
	private static FileTool bean = null;
	
	public static FileTool getInstance() {
		if (bean==null)
			bean = new FileTool();
		return bean;
	}

	public void delete(File file){
		// A missing file is skipped, and the result of delete() is ignored.
		if (file.exists())
			file.delete();
	}
	
	public void delete(File folder, String name) {
		delete(new File(folder, name));
	}
	
	public void save(File file, byte[] bytes) throws IOException {
		BufferedWriter out = new BufferedWriter(new FileWriter(file), 1024);
		out.write(string(bytes));
		out.close();
	}

	public void save(File folder, String name, byte[] bytes) throws IOException {
		// mkdir creates only the last folder level, so its parent must already exist.
		if (!folder.exists())
			folder.mkdir();
		save(new File(folder, name), bytes);
	}

	public byte[] load(File file) throws IOException {
		int bufferDefaultSize = 1024;
		FileInputStream is = new FileInputStream(file);
		BufferedInputStream bis = new BufferedInputStream(is);
		byte[] bytes = load(bis, bufferDefaultSize);
		bis.close();
		is.close();
		return bytes;		
	}
	
	/**
	 * Reads the stream in chunks of bufferSize bytes until its end; the caller closes it.
	 */
	public byte[] load(InputStream is, int bufferSize) throws IOException {
		ByteArrayBuffer baf = new ByteArrayBuffer(bufferSize);
		byte[] data = new byte[bufferSize];
		int current = 0;
		// read may fill less than the buffer, so only current bytes are appended: 2500 bytes with
		// a 1024 buffer arrive as 1024, 1024 and 452.
		while ((current = is.read(data, 0, data.length)) != -1) {
			baf.append(data, 0, current);
		}
		return baf.toByteArray();
	}
	
	public byte[] load(File folder, String name) throws IOException {
		return load(new File(folder, name));
	}
	
	public String string(byte[] bytes){
		return new String(bytes);
	}
	
	public String[] split(String str, String regex){
		// A null string gives an empty array; otherwise String.split treats regex as a regular
		// expression and drops trailing empty strings.
		return str == null ? new String[]{} : str.split(regex); 
	}
	
	
}

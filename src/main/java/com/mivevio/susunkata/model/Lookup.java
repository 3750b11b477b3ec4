/*
 * A named text setting, such as "Sound" with value "1" in MenuTest. The name is fixed at
 * construction and only the value can change.
 */
package com.mivevio.susunkata.model;

public class Lookup {

	private String name;
	private String value;

	public Lookup(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String toString() {
		return "Lookup name=" + getName() + ", value=" + getValue();
	}

}

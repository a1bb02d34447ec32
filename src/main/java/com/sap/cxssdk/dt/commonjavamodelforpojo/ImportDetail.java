package com.sap.cxssdk.dt.commonjavamodelforpojo;

/**
 * One import line of a generated class; name is the imported class or package, e.g.
 * "org.example.sales.model.*".
 */
public class ImportDetail {
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}

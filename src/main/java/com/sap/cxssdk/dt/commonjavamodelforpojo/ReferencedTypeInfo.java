package com.sap.cxssdk.dt.commonjavamodelforpojo;

/**
 * A type that the service takes from a referenced namespace; records with equal name, namespace
 * and type count as one.
 */
public class ReferencedTypeInfo {
	private String name;
	private String namespace;
	private String type;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNamespace() {
		return namespace;
	}

	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}

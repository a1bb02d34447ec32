/*
 * Describes one property by its name, namespace and type string, with collection, reference and
 * key flags, and derives its Java field name and Java type from these values.
 */
package com.sap.cxssdk.dt.commonjavamodelforpojo;

import com.sap.csxsdk.dt.pojogenerator.pojoutil.PojoUtil;
import com.sap.cxssdk.dt.emdxtocommonjavamodelconverter.OlingoToJavaTypeConverter;

public class PropertyTypeModel {
	private String namespace;

	private String name;

	private String type;
	private  Boolean isCollection;

	public Boolean getIsref() {
		return isref;
	}

	public void setIsref(Boolean isref) {
		this.isref = isref;
	}

	/**
	 * The three Boolean flags are null until set, so unboxing one before it is set throws
	 * NullPointerException.
	 */
	private  Boolean isref;
	private  Boolean iskey;

	private  String validPropertyName;
	/**
	 * Recomputed on each call: "price" stays "price", while the keyword "class" becomes
	 * "classAttr".
	 */
	public  String getValidPropertyName() {
		this.validPropertyName = PojoUtil.getValidName(this.name, "PropertyType");
		return this.validPropertyName;
		
	}
	
	public Boolean getIskey() {
		return iskey;
	}

	public void setIskey(Boolean iskey) {
		this.iskey = iskey;
	}

	public Boolean getIsCollection() {
		return isCollection;
	}

	public void setIsCollection(Boolean isCollection) {
		this.isCollection = isCollection;
	}

	public String getNamespace() {
		return namespace;
	}

	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
	
	// Edm types map to Java types, anything else is a complex type named by its last segment
	public String getJavaType() {
		String result;
		// A type that contains "Edm." anywhere goes to the converter. Otherwise "My.Model.address"
		// is split on dots and its last part becomes "AddressCT". A null type throws
		// NullPointerException.
		if(type.contains("Edm.")) {
			result = OlingoToJavaTypeConverter.convert(type);
		}
		else {
			String[] spltdArray = this.type.split("\\.");
			result = PojoUtil.getValidName(spltdArray[spltdArray.length -1], "ComplexType");
		}
		return result;
	}
}

/*
 * Describes one navigation: its name in path, whether it targets a list, the target type name, its
 * namespace and a reference flag. The getters derive a field name from path and class names from
 * typeClassName, so the target "product" gives "ProductET" and "ProductES".
 */
package com.sap.cxssdk.dt.commonjavamodelforpojo;

import com.sap.csxsdk.dt.pojogenerator.pojoutil.PojoUtil;

public class NavigationTypeModel {

	/*
	 * Path is the navigation name
	 * collection true: the navigation is a list, otherwise a single reference object
	 * */
	private String path;
	private boolean isCollection;
	
	// name of the navigation target type
	private String typeClassName;
	private  Boolean isRef=false;
	private String namespace;
	private  String validNavPropertyName;
	
	/**
	 * Recomputed from path on every call and stored in the field, so the field holds a value only
	 * after this getter has run.
	 */
	public String getValidNavPropertyName() {
		this.validNavPropertyName = PojoUtil.getValidName(path, "PropertyType");
		return validNavPropertyName;
	}
	

	public Boolean getIsRef() {
		return isRef;
	}

	public void setIsRef(Boolean isref) {
		this.isRef = isref;
	}

	public String getNamespace() {
		return namespace;
	}

	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	public String getTypeClassName() {
		return typeClassName;
	}

	public void setTypeClassName(String typeClassName) {
		this.typeClassName = typeClassName;
	}

	public boolean isCollection() {
		return isCollection;
	}

	public void setCollection(boolean isCollection) {
		this.isCollection = isCollection;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
	
	public String getJavaType() {
		return PojoUtil.getValidName(typeClassName, "EntityType");
	}
	
	public String getEntitySetClassName() {
		return PojoUtil.getValidName(typeClassName, "EntitySet");
	}
	
}

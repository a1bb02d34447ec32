/*
 * Describes one entity type: its name, namespace, properties, navigations, referenced namespaces
 * and imports, plus a reference flag. getEntityTypeClassName derives the class name from the
 * current name on each call, so "order" gives "OrderET".
 */
package com.sap.cxssdk.dt.commonjavamodelforpojo;

import com.sap.csxsdk.dt.pojogenerator.pojoutil.PojoUtil;

import java.util.ArrayList;
import java.util.List;

public class EntityTypeModel {
	private String namespace;
	private String name;
	/**
	 * properties and navigations are null until set, so a caller that reads them earlier gets
	 * null, not an empty list.
	 */
	private List<PropertyTypeModel> properties;
	private List<NavigationTypeModel> navigations;
	/**
	 * Defaults to false, and only setReference changes it.
	 */
	private boolean isReference=false;
	private List<String> refNamespaces = new ArrayList<>();
	private List<ImportDetail> imports = new ArrayList<>();
	
	public List<ImportDetail> getImports() {
		return imports;
	}

	public void setImports(List<ImportDetail> imports) {
		this.imports = imports;
	}

	public List<String> getRefNamespaces() {

		return refNamespaces;
	}
	
	public void setRefNamespaces(List<String> refNamespaces) {
		this.refNamespaces = refNamespaces;
	}
	
	/**
	 * Same rule as in the other models: an equal string already listed blocks the add, and the
	 * order of first addition is kept.
	 */
	public void addRefNamespace(String namespace) {
		if(!refNamespaces.stream().filter(x -> namespace.equals(x)).findAny().isPresent()) {
			refNamespaces.add(namespace);
		}
	}
	
	
	public String getEntityTypeClassName() {
		return PojoUtil.getValidName(name, "EntityType");
	}
	
	public boolean isReference() {
		return isReference;
	}

	public void setReference(boolean isReference) {
		this.isReference = isReference;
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

	public List<PropertyTypeModel> getProperties() {
		return properties;
	}

	public void setProperties(List<PropertyTypeModel> properties) {
		this.properties = properties;
	}

	public List<NavigationTypeModel> getNavigations() {
		return navigations;
	}

	public void setNavigations(List<NavigationTypeModel> navigations) {
		this.navigations = navigations;
	}
}

/*
 * Describes one entity set: the set name, the name of its entity type, its namespace, its
 * navigation bindings, and the namespaces and imports it refers to. Both class names are derived
 * from the stored names on each call, so they follow any later setter change.
 */
package com.sap.cxssdk.dt.commonjavamodelforpojo;

import com.sap.csxsdk.dt.pojogenerator.pojoutil.PojoUtil;

import java.util.ArrayList;
import java.util.List;

public class EntitySetModel {

	private String entitySetName;

	//name of the Entity Type
	private String entityTypeName;
	private String namespace;
	/**
	 * All three lists start empty rather than null, so callers can add to them without calling a
	 * setter first.
	 */
	private List<NavigationTypeModel> navigationBindings = new ArrayList<>();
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
	 * Skips strings already present by equality and keeps the order of first addition.
	 */
	public void addRefNamespace(String namespace) {
		if(!refNamespaces.stream().filter(x -> namespace.equals(x)).findAny().isPresent()) {
			refNamespaces.add(namespace);
		}
	}

	
	/**
	 * The entity set "orders" gives "OrdersES", and the entity type "order" gives "OrderET" from
	 * the method below. A null or empty stored name makes either method throw.
	 */
	public String getEntitySetClassName() {
		return PojoUtil.getValidName(entitySetName, "EntitySet");
	}
	
	public String getEntityTypeClassname() {
		return PojoUtil.getValidName(entityTypeName, "EntityType");
	}
	
	public String getNamespace() {
		return namespace;
	}

	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	public String getEntityTypeName() {
		return entityTypeName;
	}

	public void setEntityTypeName(String entityTypeName) {
		this.entityTypeName = entityTypeName;
	}

	public String getEntitySetName() {
		return entitySetName;
	}

	public void setEntitySetName(String esname) {
		this.entitySetName = esname;
	}

	public List<NavigationTypeModel> getNavigationBindings() {
		return navigationBindings;
	}

	public void setNavigationBindings(List<NavigationTypeModel> navigationBindings) {
		this.navigationBindings = navigationBindings;
	}
}

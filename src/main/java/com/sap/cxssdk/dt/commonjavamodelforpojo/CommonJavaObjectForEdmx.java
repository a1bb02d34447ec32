/*
 * Holds the model built for one service: its name and namespace, imports, entity types, complex
 * types, entity sets and referenced types. The add methods skip duplicate types and reference
 * infos and keep the first entry, while entity sets are appended as given. The getters return the
 * live lists and the setters replace them, so later add calls go into whichever list was set last.
 */
package com.sap.cxssdk.dt.commonjavamodelforpojo;

import java.util.ArrayList;
import java.util.List;

public class CommonJavaObjectForEdmx {
	private String serviceName;
	private String namespace;
	/**
	 * Unlike the other lists, this one stays null until setImportPackages is called.
	 */
	private List<ImportDetail> importPackages;

	private List<EntityTypeModel> entityTypes = new ArrayList<EntityTypeModel>();

	private List<ComplexTypeModel> complexTypes = new ArrayList<ComplexTypeModel>();
	
	private List<EntitySetModel> entitySets = new ArrayList<EntitySetModel>();
	
	private List<ReferencedTypeInfo> referenceInfos = new ArrayList<>();
	
	
	public String getNamespace() {
		return namespace;
	}

	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}
	
	

	public List<ReferencedTypeInfo> getReferenceInfos() {
		return referenceInfos;
	}

	public void setReferenceInfos(List<ReferencedTypeInfo> referenceInfos) {
		this.referenceInfos = referenceInfos;
	}
	
	
	public void addReferenceInfo(ReferencedTypeInfo refInfo) {
		if (!isRefInfoAlreadyAdded(refInfo)) {
			referenceInfos.add(refInfo);
		}
	}
	
	/**
	 * A match needs equal name, namespace and type, so the same name in another namespace is still
	 * added. An existing entry with a null name, namespace or type throws NullPointerException
	 * here.
	 */
	private boolean isRefInfoAlreadyAdded(ReferencedTypeInfo refInfo) {
		boolean result = false;
		for(ReferencedTypeInfo ref : referenceInfos) {
			if(ref.getName().equals(refInfo.getName()) &&
					ref.getNamespace().equals(refInfo.getNamespace()) &&
					ref.getType().equals(refInfo.getType())) {
				result = true;
			}
		}
		return result;
	}

	public List<EntitySetModel> getEntitySets() {
		return entitySets;
	}

	public void setEntitySets(List<EntitySetModel> entitySets) {
		this.entitySets = entitySets;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public List<ImportDetail> getImportPackages() {
		return importPackages;
	}

	public void setImportPackages(List<ImportDetail> importPackages) {
		this.importPackages = importPackages;
	}

	public List<EntityTypeModel> getEntityTypes() {
		return entityTypes;
	}

	public void setEntityTypes(List<EntityTypeModel> entityTypes) {
		this.entityTypes = entityTypes;
	}

	public List<ComplexTypeModel> getComplexTypes() {
		return complexTypes;
	}

	public void setComplexTypes(List<ComplexTypeModel> complexTypes) {
		this.complexTypes = complexTypes;
	}
	
	public void addComplexType(ComplexTypeModel complex) {
		if (!isComplexTypeAlreadyAdded(complex)) {
			complexTypes.add(complex);
		}
	}
	/**
	 * Only names are compared, so addComplexType drops a complex type whose name matches one from
	 * a different namespace.
	 */
	private boolean isComplexTypeAlreadyAdded(ComplexTypeModel complexType) {
		boolean result = false;
		for(ComplexTypeModel complex : complexTypes) {
			if(complex.getName().equals(complexType.getName())) {
				result = true;
			}
		}
		return result;
	}
	
	public void addEntityType(EntityTypeModel entity) {
		if (!isEntityTypeAlreadyAdded(entity)) {
			entityTypes.add(entity);
		}
	}
	
	
	/**
	 * As with complex types, the namespace is ignored: of two types both named Order in different
	 * namespaces, only the first is kept.
	 */
	private boolean isEntityTypeAlreadyAdded(EntityTypeModel entityType) {
		boolean result = false;
		for(EntityTypeModel entity : entityTypes) {
			if(entity.getName().equals(entityType.getName())) {
				result = true;
			}
		}
		return result;
	}
	/**
	 * There is no duplicate check, so adding the same set twice lists it twice.
	 */
	public void addEntitySet(EntitySetModel entitySet) {
		entitySets.add(entitySet);
	}
}

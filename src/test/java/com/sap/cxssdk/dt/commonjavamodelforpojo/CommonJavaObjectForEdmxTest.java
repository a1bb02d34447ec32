/*
 * Pins the duplicate rules of the model containers. Entity and complex types are unique by name
 * only. Entity sets are never deduplicated. Reference infos are unique by name, namespace and type
 * together. Ref namespaces are unique by string value, in first-insertion order.
 */
package com.sap.cxssdk.dt.commonjavamodelforpojo;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class CommonJavaObjectForEdmxTest {

	@Test
	public void typesAreKeptOncePerNameWhileEntitySetsAreAlwaysAdded() {
		CommonJavaObjectForEdmx model = new CommonJavaObjectForEdmx();
		model.addEntityType(entityType("a", "ns1"));
		model.addEntityType(entityType("a", "ns2"));
		model.addEntityType(entityType("b", "ns1"));
		model.addComplexType(complexType("c"));
		model.addComplexType(complexType("c"));
		EntitySetModel set = new EntitySetModel();
		model.addEntitySet(set);
		// The very same instance added twice still yields two entries.
		model.addEntitySet(set);

		assertEquals(2, model.getEntityTypes().size());
		assertEquals("ns1", model.getEntityTypes().get(0).getNamespace());
		assertEquals(1, model.getComplexTypes().size());
		assertEquals(2, model.getEntitySets().size());
	}

	@Test
	public void referenceInfosAreKeptOncePerNameNamespaceAndType() {
		CommonJavaObjectForEdmx model = new CommonJavaObjectForEdmx();
		model.addReferenceInfo(refInfo("Order", "sales", "EntityType"));
		model.addReferenceInfo(refInfo("Order", "sales", "EntityType"));
		// Differs only by type, so it is kept; the next line differs only by namespace and is also
		// kept, giving 3 of 4.
		model.addReferenceInfo(refInfo("Order", "sales", "ComplexType"));
		model.addReferenceInfo(refInfo("Order", "billing", "EntityType"));
		assertEquals(3, model.getReferenceInfos().size());
	}

	@Test
	public void refNamespacesAreKeptOnce() {
		EntityTypeModel entity = new EntityTypeModel();
		ComplexTypeModel complex = new ComplexTypeModel();
		EntitySetModel set = new EntitySetModel();
		// new String("sales") is equal to but not the same object as the literal, so deduplication
		// must compare by equals rather than by reference.
		for (String ns : Arrays.asList("sales", "billing", new String("sales"))) {
			entity.addRefNamespace(ns);
			complex.addRefNamespace(ns);
			set.addRefNamespace(ns);
		}
		assertEquals(Arrays.asList("sales", "billing"), entity.getRefNamespaces());
		assertEquals(Arrays.asList("sales", "billing"), complex.getRefNamespaces());
		assertEquals(Arrays.asList("sales", "billing"), set.getRefNamespaces());
	}

	private static EntityTypeModel entityType(String name, String namespace) {
		EntityTypeModel entity = new EntityTypeModel();
		entity.setName(name);
		entity.setNamespace(namespace);
		return entity;
	}

	private static ComplexTypeModel complexType(String name) {
		ComplexTypeModel complex = new ComplexTypeModel();
		complex.setName(name);
		return complex;
	}

	private static ReferencedTypeInfo refInfo(String name, String namespace, String type) {
		ReferencedTypeInfo info = new ReferencedTypeInfo();
		info.setName(name);
		info.setNamespace(namespace);
		info.setType(type);
		return info;
	}
}

/*
 * Checks the Edm-to-Java type table and how PropertyTypeModel derives its Java type from it.
 */
package com.sap.cxssdk.dt.commonjavamodelforpojo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sap.cxssdk.dt.emdxtocommonjavamodelconverter.OlingoToJavaTypeConverter;

import org.junit.Test;

public class PropertyTypeModelTest {

	@Test
	public void edmTypesMapToJavaTypesAndUnknownNamesToNull() {
		// Edm.Byte is unsigned in OData, so it needs the wider Short, while signed Edm.SByte fits
		// Byte.
		assertEquals("Short", OlingoToJavaTypeConverter.convert("Edm.Byte"));
		assertEquals("Byte", OlingoToJavaTypeConverter.convert("Edm.SByte"));
		assertEquals("Timestamp", OlingoToJavaTypeConverter.convert("Edm.DateTimeOffset"));
		assertEquals("byte[]", OlingoToJavaTypeConverter.convert("Edm.Binary"));
		assertNull(OlingoToJavaTypeConverter.convert("Edm.Stream"));
		// Lookup is case-sensitive, and Edm.Stream has no mapping.
		assertNull(OlingoToJavaTypeConverter.convert("edm.string"));
	}

	@Test
	public void javaTypeIsTheMappedEdmTypeOrTheComplexTypeClassOfTheLastSegment() {
		assertEquals("Long", property("Edm.Int64").getJavaType());
		// A type missing from the table is treated as a complex type. Its last dot segment,
		// "address", is capitalized and suffixed to "AddressCT"; a name with no dots uses the
		// whole name.
		assertEquals("AddressCT", property("my.ns.address").getJavaType());
		assertEquals("AddressCT", property("address").getJavaType());
	}

	private static PropertyTypeModel property(String type) {
		PropertyTypeModel property = new PropertyTypeModel();
		property.setType(type);
		return property;
	}
}

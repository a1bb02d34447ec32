package com.sap.cxssdk.dt.emdxtocommonjavamodelconverter;

import java.util.HashMap;
import java.util.Map;

/**
 * Utility to map Edm type to Java classes
 */
public class OlingoToJavaTypeConverter {

	private static Map<String, String> lookup = new HashMap<String, String>();

	private OlingoToJavaTypeConverter() {

	}

	public static void setupLookup() {
		// The table is filled only while it is empty, so the repeated calls from convert add
		// nothing after the first one.
		if (lookup.size() <= 0) {
			lookup.put("Edm.Binary", "byte[]");
			lookup.put("Edm.Boolean", "Boolean");
			// Edm.Byte is unsigned (0 to 255) and does not fit Java's signed Byte (-128 to 127),
			// hence Short; the signed Edm.SByte maps to Byte.
			lookup.put("Edm.Byte", "Short");
			lookup.put("Edm.Date", "Calendar");
			lookup.put("Edm.DateTimeOffset", "Timestamp");
			lookup.put("Edm.Decimal", "BigDecimal");
			lookup.put("Edm.Double", "Double");
			lookup.put("Edm.Duration", "BigDecimal");
			lookup.put("Edm.Guid", "UUID");
			lookup.put("Edm.Int16", "Short");
			lookup.put("Edm.Int32", "Integer");
			lookup.put("Edm.Int64", "Long");
			lookup.put("Edm.SByte", "Byte");
			lookup.put("Edm.Single", "Float");
			lookup.put("Edm.TimeOfDay", "Calendar");
			lookup.put("Edm.String", "String");
		}
	}

	/**
	 * Used to map an EDM type to the best matching java class
	 * 
	 * @param edmType EDM type name, e.g. Edm.String
	 * @return simple name of the java class, or null if the type is not mapped
	 */
	public static String convert(String edmType) {
		setupLookup();
		// Keys are exact and case-sensitive; any other name gives null.
		return lookup.get(edmType);
	}

}

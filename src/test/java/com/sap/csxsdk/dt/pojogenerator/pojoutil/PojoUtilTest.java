/*
 * Checks two PojoUtil helpers. getValidName capitalizes the three class kinds and appends a kind
 * suffix, while it changes property names only when they are reserved words. cleanDirectory
 * empties only the top level of a folder.
 */
package com.sap.csxsdk.dt.pojogenerator.pojoutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PojoUtilTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void classKindsCapitalizeAndSuffixWhilePropertiesOnlyFixInvalidNames() {
		assertEquals("CustomerET", PojoUtil.getValidName("customer", "EntityType"));
		assertEquals("CustomersES", PojoUtil.getValidName("customers", "EntitySet"));
		assertEquals("AddressCT", PojoUtil.getValidName("address", "ComplexType"));
		assertEquals("classAttr", PojoUtil.getValidName("class", "PropertyType"));
		assertEquals("name", PojoUtil.getValidName("name", "PropertyType"));
		// An unrecognized kind returns the name unchanged.
		assertEquals("customer", PojoUtil.getValidName("customer", "Other"));
	}

	@Test
	public void cleanDirectoryDeletesPlainFilesKeepsSubdirectoriesAndSkipsNonDirectories() throws Exception {
		File dir = tmp.newFolder("out");
		File old = new File(dir, "Old.java");
		File nested = new File(dir, "sub/Keep.java");
		nested.getParentFile().mkdirs();
		// Both files must really exist before cleaning, or the exists checks below would prove
		// nothing.
		assertTrue(old.createNewFile() && nested.createNewFile());

		PojoUtil.cleanDirectory(dir);
		// Null, a missing path and a plain file must all return without throwing, and the plain
		// file passed in is not deleted.
		PojoUtil.cleanDirectory(null);
		PojoUtil.cleanDirectory(new File(dir, "missing"));
		PojoUtil.cleanDirectory(nested);

		assertFalse(old.exists());
		assertTrue(nested.exists());
	}
}

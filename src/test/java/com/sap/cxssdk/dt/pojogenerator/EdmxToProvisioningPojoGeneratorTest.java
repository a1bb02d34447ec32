/*
 * Runs the generator end to end. It builds a model with two entity types, one entity set and one
 * complex type, generates twice into a nested path, then compiles the output with the system javac
 * and checks for each class file. A second test shows a null model leaves the output path
 * uncreated.
 */
package com.sap.cxssdk.dt.pojogenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sap.cxssdk.dt.commonjavamodelforpojo.CommonJavaObjectForEdmx;
import com.sap.cxssdk.dt.commonjavamodelforpojo.ComplexTypeModel;
import com.sap.cxssdk.dt.commonjavamodelforpojo.EntitySetModel;
import com.sap.cxssdk.dt.commonjavamodelforpojo.EntityTypeModel;
import com.sap.cxssdk.dt.commonjavamodelforpojo.NavigationTypeModel;
import com.sap.cxssdk.dt.commonjavamodelforpojo.PropertyTypeModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EdmxToProvisioningPojoGeneratorTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void writesCompilablePojosForAllThreeKindsIntoACleanedDirectory() throws Exception {
    // Neither "gen" nor "pojos" exists yet, so the generator must create the whole path.
    File out = new File(tmp.getRoot(), "gen/pojos");
    CommonJavaObjectForEdmx model = model();
    EdmxToProvisioningPojoGenerator generator = new EdmxToProvisioningPojoGenerator();
    generator.generateProvisioningPojoFiles(model, out.getPath(), "org.example.gen", "org.example");
    // The stale file is written between the two runs. The second run must delete it, which the
    // exact file set on the next assertion proves.
    Files.writeString(new File(out, "Stale.java").toPath(), "not java");
    generator.generateProvisioningPojoFiles(model, out.getPath(), "org.example.gen", "org.example");

    // Customer has no entity set but still gets an ET file; the one set gives one ES file and the
    // complex type one CT file, four in all.
    assertEquals(new TreeSet<>(Arrays.asList("AddressCT.java", "CustomerET.java", "OrderET.java", "OrdersES.java")),
        new TreeSet<>(Arrays.asList(out.list())));
    String order = Files.readString(new File(out, "OrderET.java").toPath());
    // order.addRefNamespace("sales") combined with base package "org.example" yields this wildcard
    // import. The file text is the failure message.
    assertTrue(order, order.contains("import org.example.sales.model.*;"));

    File ref = tmp.newFile("Ref.java");
    // javac rejects an on-demand import of a package that does not exist, so this stub class makes
    // org.example.sales.model real for compilation.
    Files.writeString(ref.toPath(), "package org.example.sales.model; public class Ref {}");
    File classes = tmp.newFolder("classes");
    List<String> args = new ArrayList<>(Arrays.asList("-d", classes.getPath(), ref.getPath()));
    for (File f : out.listFiles()) {
      args.add(f.getPath());
    }
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    // A return of 0 means success. Compiler errors are captured in err and shown if the assertion
    // fails.
    int rc = ToolProvider.getSystemJavaCompiler().run(null, null, err, args.toArray(new String[0]));
    assertEquals(err.toString(), 0, rc);
    for (String name : out.list()) {
      // Each class file must sit under org/example/gen inside the -d folder, which holds only if
      // every generated source declares that package.
      String classFile = "org/example/gen/" + name.replace(".java", ".class");
      assertTrue(classFile, new File(classes, classFile).exists());
    }
  }

  @Test
  public void nullModelCreatesNoDirectory() {
    File out = new File(tmp.getRoot(), "absent");
    // The two package arguments are unused placeholders here; only the missing directory is
    // checked.
    new EdmxToProvisioningPojoGenerator().generateProvisioningPojoFiles(null, out.getPath(), "p", "g");
    assertFalse(out.exists());
  }

  private static CommonJavaObjectForEdmx model() {
    EntityTypeModel customer = new EntityTypeModel();
    customer.setName("customer");
    customer.setProperties(Arrays.asList(property("class", "Edm.String", false), property("tags", "Edm.Int32", true),
        property("address", "ns.address", false), property("since", "Edm.Date", false)));
    customer.setNavigations(Arrays.asList(navigation("orders", "order", true)));

    EntityTypeModel order = new EntityTypeModel();
    order.setName("order");
    order.setProperties(Arrays.asList(property("id", "Edm.Guid", false)));
    order.setNavigations(Arrays.asList(navigation("customer", "customer", false)));
    order.addRefNamespace("sales");

    EntitySetModel orders = new EntitySetModel();
    orders.setEntitySetName("orders");
    orders.setEntityTypeName("order");
    // This binding's target is the set's own name, "orders".
    orders.getNavigationBindings().add(navigation("related", "orders", false));

    ComplexTypeModel address = new ComplexTypeModel();
    address.setName("address");
    address.setProperties(Arrays.asList(property("amount", "Edm.Decimal", false)));

    CommonJavaObjectForEdmx model = new CommonJavaObjectForEdmx();
    model.addEntityType(customer);
    model.addEntityType(order);
    model.addEntitySet(orders);
    model.addComplexType(address);
    return model;
  }

  private static PropertyTypeModel property(String name, String type, boolean collection) {
    PropertyTypeModel property = new PropertyTypeModel();
    property.setName(name);
    property.setType(type);
    property.setIsCollection(collection);
    return property;
  }

  private static NavigationTypeModel navigation(String path, String target, boolean collection) {
    NavigationTypeModel navigation = new NavigationTypeModel();
    navigation.setPath(path);
    navigation.setTypeClassName(target);
    navigation.setCollection(collection);
    return navigation;
  }
}

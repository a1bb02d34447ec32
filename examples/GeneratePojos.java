/*
 * Declares two entity types that navigate to each other, an entity set for each, and one complex
 * type used as a property type, all on a single model object. Then it runs the generator once on
 * that model. The three helper factories each build one property, navigation or entity set, so
 * main reads as a list of declarations.
 */
import com.sap.cxssdk.dt.commonjavamodelforpojo.CommonJavaObjectForEdmx;
import com.sap.cxssdk.dt.commonjavamodelforpojo.ComplexTypeModel;
import com.sap.cxssdk.dt.commonjavamodelforpojo.EntitySetModel;
import com.sap.cxssdk.dt.commonjavamodelforpojo.EntityTypeModel;
import com.sap.cxssdk.dt.commonjavamodelforpojo.NavigationTypeModel;
import com.sap.cxssdk.dt.commonjavamodelforpojo.PropertyTypeModel;
import com.sap.cxssdk.dt.pojogenerator.EdmxToProvisioningPojoGenerator;

import java.util.List;

/**
 * Example caller: builds a small service model in code and writes its POJOs into the directory
 * given as the first argument.
 */
public class GeneratePojos {

  public static void main(String[] args) {
    CommonJavaObjectForEdmx model = new CommonJavaObjectForEdmx();
    model.setServiceName("SalesService");
    model.setNamespace("demo");

    EntityTypeModel customer = new EntityTypeModel();
    customer.setName("customer");
    // "class" is a Java reserved word; PojoUtilTest expects getValidName to turn such a property
    // name into "classAttr". The "demo.address" type names the complex type declared below in
    // namespace "demo".
    customer.setProperties(List.of(property("id", "Edm.Int64", false), property("class", "Edm.String", false),
        property("balance", "Edm.Decimal", false), property("createdAt", "Edm.DateTimeOffset", false),
        property("tags", "Edm.String", true), property("address", "demo.address", false)));
    // Customer to order is one-to-many (collection true), while the reverse navigation from order
    // is single-valued.
    customer.setNavigations(List.of(navigation("orders", "order", true)));
    model.addEntityType(customer);

    EntityTypeModel order = new EntityTypeModel();
    order.setName("order");
    order.setProperties(List.of(property("id", "Edm.Guid", false), property("amount", "Edm.Double", false)));
    order.setNavigations(List.of(navigation("customer", "customer", false)));
    model.addEntityType(order);

    // Navigation bindings here point at entity set names ("orders", "customers"), whereas the type
    // navigations above point at entity type names.
    model.addEntitySet(entitySet("customers", "customer", navigation("orders", "orders", true)));
    model.addEntitySet(entitySet("orders", "order", navigation("customer", "customers", false)));

    ComplexTypeModel address = new ComplexTypeModel();
    address.setName("address");
    address.setProperties(List.of(property("street", "Edm.String", false), property("city", "Edm.String", false)));
    model.addComplexType(address);

    // args[0] is read without a length check, so running with no argument throws
    // ArrayIndexOutOfBoundsException before any file is written. The first package string is where
    // the generated classes go; the second is the base package for imports of referenced
    // namespaces.
    new EdmxToProvisioningPojoGenerator().generateProvisioningPojoFiles(model, args[0], "com.example.sales",
        "com.example");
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

  /**
   * The binding is added to the list returned by getNavigationBindings, so that getter must return
   * a non-null, mutable list.
   */
  private static EntitySetModel entitySet(String name, String entityType, NavigationTypeModel binding) {
    EntitySetModel entitySet = new EntitySetModel();
    entitySet.setEntitySetName(name);
    entitySet.setEntityTypeName(entityType);
    entitySet.getNavigationBindings().add(binding);
    return entitySet;
  }
}

package com.sap.cxssdk.dt.pojogenerator;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.github.jknack.handlebars.Context;
import com.github.jknack.handlebars.Handlebars;
import com.github.jknack.handlebars.JsonNodeValueResolver;
import com.github.jknack.handlebars.Template;
import com.github.jknack.handlebars.context.FieldValueResolver;
import com.github.jknack.handlebars.context.JavaBeanValueResolver;
import com.github.jknack.handlebars.context.MapValueResolver;
import com.github.jknack.handlebars.context.MethodValueResolver;
import com.github.jknack.handlebars.helper.StringHelpers;
import com.github.jknack.handlebars.io.ClassPathTemplateLoader;
import com.github.jknack.handlebars.io.TemplateLoader;
import com.sap.csxsdk.dt.pojogenerator.pojoutil.PojoUtil;
import com.sap.cxssdk.dt.commonjavamodelforpojo.CommonJavaObjectForEdmx;
import com.sap.cxssdk.dt.commonjavamodelforpojo.ComplexTypeModel;
import com.sap.cxssdk.dt.commonjavamodelforpojo.EntitySetModel;
import com.sap.cxssdk.dt.commonjavamodelforpojo.EntityTypeModel;
import com.sap.cxssdk.dt.commonjavamodelforpojo.ImportDetail;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Renders one Java source file per entity type, entity set and complex type from Handlebars
 * templates on the classpath, all into one directory.
 */
public class EdmxToProvisioningPojoGenerator {

  private static Logger log = LoggerFactory.getLogger(EdmxToProvisioningPojoGenerator.class);
  private String ROOT_OUTPUT_PATH;
  private String PACKAGE_NAME;

  /**
   * Enum for identifying the Types with templates
   *
   */
  private enum GENERATIONTYPE {
    /**
     * Each constant holds the template's base name; the loader adds prefix and suffix, so
     * ENTITY_CLASS loads /templates/entitypojo.cxsjava.
     */
    ENTITY_CLASS("entitypojo"), COMPLEX_CLASS("complexpojo"), ENTITYSET_CLASS("entitysetpojo");

    private String templateName;

    GENERATIONTYPE(String templateName) {
      this.templateName = templateName;
    }

    private String templateName() {
      return this.templateName;
    }
  }

  private String TEMPLATEPATH = "/templates";
  private static final String TEMPLATE_EXTENSION = ".cxsjava";
  private CommonJavaObjectForEdmx commonJavaObjectModel = null;
  private String GROUPID;
  private static final String MODEL = "model";

  /**
   * API to create entity, entityset and complex type POJO classes for provided commonJavaObjectModel with handle bar
   * template
   * 
   * @param comModel container for service metadata in Java POJO objects
   * @param destPath path to generate POJO files
   * @param packageName for pojo files
   * @param groupid prefix for the model packages of referenced namespaces
   */
  public void generateProvisioningPojoFiles(CommonJavaObjectForEdmx comModel, String destPath, String packageName,
      String groupid) {
    // Later steps read these fields rather than parameters, so two calls on one instance overwrite
    // each other's settings.
    this.ROOT_OUTPUT_PATH = destPath;
    this.PACKAGE_NAME = packageName;
    this.commonJavaObjectModel = comModel;
    this.GROUPID = groupid;
    generate();

  }

  /**
   * driver method for generating all POJO files.
   */
  private void generate() {

    File srcDataDir = new File(ROOT_OUTPUT_PATH);
    // With a null model no directory is created or cleaned and nothing is written.
    if (this.commonJavaObjectModel != null) {
      // The directory is created before cleaning so that the cleaning step always has an existing
      // directory.
      srcDataDir.mkdirs();
      PojoUtil.cleanDirectory(srcDataDir);
      System.out.println("EDMX Name: " + commonJavaObjectModel.getServiceName());
      // All three kinds are written as ClassName.java into the same directory, so a name shared by
      // two kinds leaves only the file written last in this order.
      generateForEntityType(srcDataDir, this.commonJavaObjectModel.getEntityTypes());
      generateForEntitySet(srcDataDir, this.commonJavaObjectModel.getEntitySets());
      generateForComplexType(srcDataDir, this.commonJavaObjectModel.getComplexTypes());
      System.out.println();

    }
  }

  /**
   * handler for EntitySet pojo generation
   * 
   * @param srcDataDir
   * @param entitySets
   */
  private void generateForEntitySet(File srcDataDir, List<EntitySetModel> entitySets) {

    if (entitySets == null || entitySets.isEmpty()) {
      return;
    }
    int generated = 0;
    for (int i = 0; i < entitySets.size(); i++) {

      // Imports must be set before the context is built, because the context is a serialized copy
      // of the model and later changes would not reach the template.
      entitySets.get(i).setImports(adaptRefTypesForImports(entitySets.get(i).getRefNamespaces()));
      final Context context = buildContextForEntitySetPojo(entitySets.get(i));
      String generatedcodeForEntitySet = transformedSourceCode(context, GENERATIONTYPE.ENTITYSET_CLASS);
      try {
        generateJavaFiles(srcDataDir.getAbsolutePath(), entitySets.get(i).getEntitySetClassName(),
            generatedcodeForEntitySet);
        generated++;
      } catch (IOException e) {
        PojoUtil.logDebug(log, "Unable to generate POJO for entity sets");
      }
    }
    // Logs the count of files generated
    System.out.println("Number of POJOs generated for entity sets: " + generated);
  }


  /**
   * handler for EntityType pojo generation
   * 
   * @param srcDataDir
   * @param entityTypes
   */
  private void generateForEntityType(File srcDataDir, List<EntityTypeModel> entityTypes) {

    if (null == entityTypes || entityTypes.isEmpty()) {
      return;
    }

    int generated = 0;
    for (int i = 0; i < entityTypes.size(); i++) {
      entityTypes.get(i).setImports(adaptRefTypesForImports(entityTypes.get(i).getRefNamespaces()));
      final Context context = buildContextForEntityTypePojo(entityTypes.get(i));
      String generatedcodeForEntity = transformedSourceCode(context, GENERATIONTYPE.ENTITY_CLASS);
      try {
        generateJavaFiles(srcDataDir.getAbsolutePath(), entityTypes.get(i).getEntityTypeClassName(),
            generatedcodeForEntity);
        generated++;
      } catch (IOException e) {
        PojoUtil.logDebug(log, "Unable to generate POJO for entity types");
      }
    }
    // Logs the count of files generated
    System.out.println("Number of POJOs generated for entity types: " + generated);
  }

  /**
   * Each referenced namespace becomes a wildcard import, e.g. GROUPID "org.example" and ref
   * "sales" give "org.example.sales.model.*". A null list throws NullPointerException; an empty
   * list gives no imports.
   */
  private List<ImportDetail> adaptRefTypesForImports(List<String> reftypes) {

    List<ImportDetail> result = new ArrayList<>();

    for (String ref : reftypes) {
      ImportDetail impd = new ImportDetail();
      String path = String.format("%s.%s.%s.*", GROUPID, ref, MODEL);
      impd.setName(path);
      result.add(impd);
    }
    return result;
  }


  /**
   * handler for ComplexType pojo generation
   * 
   * @param srcDataDir
   * @param complexTypes
   */
  private void generateForComplexType(File srcDataDir, List<ComplexTypeModel> complexTypes) {
    if (null == complexTypes || complexTypes.isEmpty()) {
      return;
    }
    int generated = 0;
    for (int i = 0; i < complexTypes.size(); i++) {
      complexTypes.get(i).setImports(adaptRefTypesForImports(complexTypes.get(i).getRefNamespaces()));
      final Context context = buildContextForComplexTypePojo(complexTypes.get(i));
      String generatedcodeForComplex = transformedSourceCode(context, GENERATIONTYPE.COMPLEX_CLASS);
      try {
        generateJavaFiles(srcDataDir.getAbsolutePath(), complexTypes.get(i).getComplexTypeClassName(),
            generatedcodeForComplex);
        generated++;
      } catch (IOException e) {
        PojoUtil.logDebug(log, "Unable to generate POJO for complex types");
      }
    }
    // Logs the count of files generated
    System.out.println("Number of POJOs generated for complex types: " + generated);
  }

  /**
   * Transform java class source with handlebars context
   * 
   * @param context set of models affecting the generated code
   * @param type generation type for source code
   * @return generated source code, empty if the transformation failed
   */
  private String transformedSourceCode(Object context, GENERATIONTYPE type) {
    Template template = null;
    // Stays empty if compiling or applying fails, and that empty text is still written as the
    // file.
    String codeForGeneration = "";


    // A new loader and Handlebars instance are made per call, so the template is compiled again
    // for every class.
    TemplateLoader loader = new ClassPathTemplateLoader();
    loader.setPrefix(TEMPLATEPATH);
    loader.setSuffix(TEMPLATE_EXTENSION);
    final Handlebars handlebars = new Handlebars(loader);
    // Makes the string helpers available to the templates; a template using them fails without
    // this.
    handlebars.registerHelpers(StringHelpers.class);
    try {
      template = handlebars.compile(type.templateName());
      codeForGeneration = template.apply(context);

    } catch (IOException e) {
      PojoUtil.logDebug(log, "Unable to transform code from context");
    }
    return codeForGeneration;
  }

  /**
   * Build context for EntityType POJO generation
   * 
   * @param entity
   * @return Context model for Handlebars
   */
  private Context buildContextForEntityTypePojo(EntityTypeModel entity) {

    final PojoEntityTypeContext entityContextModel = new PojoEntityTypeContext();

    entityContextModel.setEntityTypeModel(entity);
    entityContextModel.setPackageName(PACKAGE_NAME);
    entityContextModel.setImportPackages(this.commonJavaObjectModel.getImportPackages());
    entityContextModel.setServiceName(this.commonJavaObjectModel.getServiceName());
    return buildHandlebarsContext(entityContextModel);
  }

  /**
   * Build context for EntitySet POJO generation
   * 
   * @param entitySetModel
   * @return Context model for Handlebars
   */
  private Context buildContextForEntitySetPojo(EntitySetModel entitySetModel) {

    final PojoEntitySetContext entitySetContextModel = new PojoEntitySetContext();

    entitySetContextModel.setEntitySetModel(entitySetModel);
    entitySetContextModel.setPackageName(PACKAGE_NAME);
    entitySetContextModel.setImportDetails(this.commonJavaObjectModel.getImportPackages());
    entitySetContextModel.setServiceName(this.commonJavaObjectModel.getServiceName());

    return buildHandlebarsContext(entitySetContextModel);

  }

  /**
   * Build context for ComplexType POJO generation
   * 
   * @param complex
   * @return Context model for Handlebars
   */
  private Context buildContextForComplexTypePojo(ComplexTypeModel complex) {

    final PojoComplexTypeContext complexContextModel = new PojoComplexTypeContext();

    complexContextModel.setComplexTypeModel(complex);
    complexContextModel.setPackageName(PACKAGE_NAME);
    complexContextModel.setImportPackages(this.commonJavaObjectModel.getImportPackages());
    complexContextModel.setServiceName(this.commonJavaObjectModel.getServiceName());

    return buildHandlebarsContext(complexContextModel);
  }

  /**
   * Build context for POJO generation.
   * 
   * @param contextDataObject
   * @return Context model for Handlebars
   */
  private Context buildHandlebarsContext(Object contextDataObject) {

    Context result = null;
    String jsonString = "";
    JsonNode jsonNode = null;
    // The context object is turned into JSON and read back as a JsonNode, so templates see the
    // property names Jackson derives from the getters, not the Java field names.
    ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();

    try {
      jsonString = ow.writeValueAsString(contextDataObject);
      jsonNode = new ObjectMapper().readValue(jsonString, JsonNode.class);
      // The JsonNode resolver is listed first so values from the JSON tree resolve before the
      // bean, field, map and method resolvers are tried.
      result = Context.newBuilder(jsonNode).resolver(JsonNodeValueResolver.INSTANCE,
          JavaBeanValueResolver.INSTANCE, FieldValueResolver.INSTANCE, MapValueResolver.INSTANCE,
          MethodValueResolver.INSTANCE).build();
    } catch (IOException e) {
      PojoUtil.logDebug(log, "Unable to create handle bars context");
    }
    // Null if serialization failed; that null is then passed on to the template.
    return result;
  }

  /**
   * Write the java file with given class name with code to write to target location
   * 
   * @param dirPath
   * @param className
   * @param codetowrite
   * @throws IOException
   */
  private void generateJavaFiles(String dirPath, String className, String codetowrite) throws IOException {

    // The file goes straight into dirPath with no package subfolders, and an existing file of the
    // same name is overwritten.
    File pojoFile = new File(dirPath + File.separator + className + ".java");
    try (BufferedWriter writer =
        new BufferedWriter(new OutputStreamWriter(new FileOutputStream(pojoFile)))) {
      writer.write(codetowrite);
    } catch (IOException e) {
      PojoUtil.logError(log, e);
      throw e;
    }
  }

}

/*
 * Carries the inputs of one entity-type template run. The generator fills it through the setters,
 * and Jackson serializes it through the getters, whose names become the template's keys, such as
 * entityTypeModel and packageName.
 */
package com.sap.cxssdk.dt.pojogenerator;

import com.sap.cxssdk.dt.commonjavamodelforpojo.EntityTypeModel;
import com.sap.cxssdk.dt.commonjavamodelforpojo.ImportDetail;

import java.util.List;

public class PojoEntityTypeContext {
  private String serviceName;
  private EntityTypeModel entityTypeModel;
  private String packageName;
  private List<ImportDetail> importPackages;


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



  /**
   * Renaming this getter renames the JSON key, so the entity template would stop finding the
   * model.
   */
  public EntityTypeModel getEntityTypeModel() {
    return entityTypeModel;
  }

  public void setEntityTypeModel(EntityTypeModel entityTypeModel) {
    this.entityTypeModel = entityTypeModel;
  }

  public String getPackageName() {
    return packageName;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }
}

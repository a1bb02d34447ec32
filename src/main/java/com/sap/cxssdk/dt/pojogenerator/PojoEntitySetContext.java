/*
 * Carries the values the entity set template reads: service name, entity set model, target package
 * and import lines. The generator fills it through the setters, and the serializer reads it back
 * through the getters.
 */
package com.sap.cxssdk.dt.pojogenerator;

import com.sap.cxssdk.dt.commonjavamodelforpojo.EntitySetModel;
import com.sap.cxssdk.dt.commonjavamodelforpojo.ImportDetail;

import java.util.List;

/**
 * Bean serialized to JSON for the entity set template; each getter name becomes a template key.
 */
public class PojoEntitySetContext {
  private String serviceName;
  private EntitySetModel entitySetModel;
  private String packageName;
  /**
   * Stored by reference, not copied, and null until setImportDetails is called.
   */
  private List<ImportDetail> importDetails;

  public String getServiceName() {
    return serviceName;
  }

  public void setServiceName(String serviceName) {
    this.serviceName = serviceName;
  }

  /**
   * Serialized under the key "importDetails".
   */
  public List<ImportDetail> getImportDetails() {
    return importDetails;
  }

  /**
   * Later changes to the passed list show up in what the template receives.
   */
  public void setImportDetails(List<ImportDetail> importDetails) {
    this.importDetails = importDetails;
  }

  public EntitySetModel getEntitySetModel() {
    return entitySetModel;
  }

  public void setEntitySetModel(EntitySetModel entitySetModel) {
    this.entitySetModel = entitySetModel;
  }

  public String getPackageName() {
    return packageName;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }
}

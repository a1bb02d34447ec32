/*
 * Carries the inputs of one complex-type template run: service name, target package, shared import
 * list and the complex type. The generator fills it through the setters, then Jackson serializes
 * it through the getters, whose names become the keys the template reads.
 */
package com.sap.cxssdk.dt.pojogenerator;

import com.sap.cxssdk.dt.commonjavamodelforpojo.ComplexTypeModel;
import com.sap.cxssdk.dt.commonjavamodelforpojo.ImportDetail;

import java.util.List;

public class PojoComplexTypeContext {
  private String serviceName;
  private String packageName;
  private ComplexTypeModel complexTypeModel;
  private List<ImportDetail> importPackages;

  public String getServiceName() {
    return serviceName;
  }

  public void setServiceName(String serviceName) {
    this.serviceName = serviceName;
  }

  /**
   * Holds the model-wide import list, the same for every complex type; the per-type imports travel
   * inside the complex type model.
   */
  public List<ImportDetail> getImportPackages() {
    return importPackages;
  }

  public void setImportPackages(List<ImportDetail> importPackages) {
    this.importPackages = importPackages;
  }

  public String getPackageName() {
    return packageName;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  /**
   * Serialized under the key "complexTypeModel", which the template has to match.
   */
  public ComplexTypeModel getComplexTypeModel() {
    return complexTypeModel;
  }

  public void setComplexTypeModel(ComplexTypeModel complexTypeModel) {
    this.complexTypeModel = complexTypeModel;
  }
}

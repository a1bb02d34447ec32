/*
 * Static helpers with no state: logging guarded by the logger's level, Java class and field names
 * built from model names according to a type string, and removal of plain files from a directory.
 * The model classes call getValidName on every read, so changing a suffix here renames all derived
 * names.
 */
package com.sap.csxsdk.dt.pojogenerator.pojoutil;

import java.io.File;

import javax.lang.model.SourceVersion;

import org.slf4j.Logger;

public class PojoUtil {

	private PojoUtil() {
		// Default constructor
	}

	private static final String SUFFIXET = "ET";

	private static final String SUFFIXPT = "Attr";

	private static final String SUFFIXES = "ES";

	private static final String SUFFIXCT = "CT";

	/**
	 * The caller builds the message before the call, so the guard skips only the logger call and
	 * not the string building.
	 */
	public static void logDebug(final Logger log, final String logInfo) {

		if (log.isDebugEnabled()) {
			log.debug(logInfo);
		}
	}

	public static void logError(final Logger log, final Throwable e) {

		if (log.isErrorEnabled()) {
			// Passing the throwable as the last argument makes SLF4J log its stack trace along
			// with the message.
			log.error(e.getMessage(), e);
		}
	}
	
	
	   /**
	    * For the three type names, the first character is upper-cased and a suffix is appended:
	    * ("customer", "EntityType") gives "CustomerET". An empty name throws
	    * StringIndexOutOfBoundsException, and a null type throws NullPointerException from the
	    * switch.
	    */
	   public static String getValidName(final String name, final String type) {
           String result = name;
           switch (type) {
           case "EntityType":
               result =  Character.toUpperCase(name.charAt(0)) + name.substring(1) + SUFFIXET;
               break;
           case "EntitySet":
               result =  Character.toUpperCase(name.charAt(0)) + name.substring(1) + SUFFIXES;
               break;
           case "ComplexType":
               result =  Character.toUpperCase(name.charAt(0)) + name.substring(1) + SUFFIXCT;
               break;
           case "PropertyType":
        	   // names that are not valid Java identifiers get a suffix
        	   if(!SourceVersion.isName(name)){
        	   result = name + SUFFIXPT;
        	   }
               break;
           // Any other type string returns the name unchanged.
           default:
               break;
           }
           return result;
       }
       public static void cleanDirectory(final File dir){
           boolean isCleanFail = false;
           if (dir != null) {
               // Deletes only the plain files directly inside dir, and subdirectories and their
               // contents stay. A null dir, a missing dir or a plain file does nothing.
               File[] files = dir.listFiles();
               for(File file : files != null ? files : new File[0]){
                   if(!(file.isDirectory())){
                       isCleanFail = file.delete() ? isCleanFail : true;
                   }
               }
           }
       }
}

/*
 * Holds static string tokens for Java syntax: the line-comment start and the try, catch, if and
 * throw keywords.
 */
package Model.codeTemplate.java;

public class LanguageConstants {

	public static final String copyrights = "Licensed Material - Property of Example Vendor. All Rights Reserved.";
	/**
	 * Not final, so any caller can reassign these tokens at runtime.
	 */
	public static String COMMENT_HEADER = "//";
	public static String TRY = "try";
	public static String CATCH = "catch";
	public static String IF = "if";
	public static String THROW = "throw";
	
	
}

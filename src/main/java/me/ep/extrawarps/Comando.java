/*
 * Annotation that tags a command handler with its command name, description and argument text.
 */
package me.ep.extrawarps;

public @interface Comando {
	
	String comando_nome();
	String descricao();
	String argumentos();

}

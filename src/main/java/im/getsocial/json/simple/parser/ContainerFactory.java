package im.getsocial.json.simple.parser;

import java.util.List;
import java.util.Map;

/**
 * Lets a parser choose the Map and List types it fills for JSON objects and arrays.
 */
public interface ContainerFactory {
	/**
	 * @return A Map instance to store JSON object
	 *         component.
	 */
	public Map createObjectContainer();
	
	/**
	 * @return A List instance to store JSON array
	 *         component.
	 */
	public List creatArrayContainer();
}

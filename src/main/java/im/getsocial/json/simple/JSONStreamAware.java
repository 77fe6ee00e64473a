package im.getsocial.json.simple;

import java.io.IOException;
import java.io.Writer;

/**
 * Implemented by types that can write themselves as JSON text directly to a Writer.
 */
public interface JSONStreamAware {
	/**
	 * write JSON formatted data stream to out
	 * @param out
	 *
	 */
	public void writeJSONString(Writer out) throws IOException;
}

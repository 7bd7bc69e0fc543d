/*
 * Three strings (project, community, user) that can be turned into a byte array and read back
 * again. getByte writes them with standard Java serialization in a fixed order, and putByte reads
 * them in that same order into an existing instance. A round trip is therefore new
 * Struct_Project_Community_User().putByte(x.getByte()). Errors in either direction are printed
 * rather than thrown.
 */
package structure;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;

public class Struct_Project_Community_User implements Serializable{
	String project;
	String community;
	String user;

	public Struct_Project_Community_User(String project, String community, String user) {
		super();
		this.project = project;
		this.community = community;
		this.user = user;
	}

	public Struct_Project_Community_User() {
	}

	/**
	 * An IOException is printed and the bytes written so far are still returned.
	 */
	public byte[] getByte(){
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(project);
			oos.writeObject(community);
			oos.writeObject(user);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return baos.toByteArray();
	}

	/**
	 * The data must not be null, because ByteArrayInputStream would then throw an uncaught
	 * NullPointerException.
	 */
	public void putByte(byte[] data){
		ObjectInputStream ois = null;
		try {
			ois = new ObjectInputStream(new ByteArrayInputStream(data)) {
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					if (!String.class.getName().equals(desc.getName())) {
						throw new InvalidClassException(desc.getName(), "unexpected class");
					}
					return super.resolveClass(desc);
				}

				@Override
				protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
					throw new InvalidClassException("proxy", "unexpected class");
				}
			};
			// Order must match getByte. If reading fails partway, fields read before the failure
			// hold new values and the rest keep their old ones.
			project = (String)ois.readObject();
			community = (String)ois.readObject();
			user = (String)ois.readObject();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	public String getProject() {
		return project;
	}
	public String getCommunity() {
		return community;
	}
	public String getUser() {
		return user;
	}

}

package selnonor.whats.odd;

/**
 * One particle of an emitter, in the emitter's coordinates; speeds and rates are per second.
 */
class c_Particle{
	float m_x=.0f;
	float m_y=.0f;
	float m_speedX=.0f;
	float m_speedY=.0f;
	float m_size=.0f;
	float m_growthRate=.0f;
	float m_angle=.0f;
	float m_angularVelocity=.0f;
	/**
	 * Starts fully opaque; every other value starts at zero until it is set.
	 */
	float m_alpha=1.0f;
	float m_fadeRate=.0f;
	int m_life=0;
	public final c_Particle m_Particle_new(){
		return this;
	}
}

package selnonor.whats.odd;

/**
 * Stand-in for the host's game delegate type: what the host calls on the game. The program's
 * c_GameDelegate fills it in.
 */
abstract class BBGameDelegate{
	abstract void StartGame();
	abstract void SuspendGame();
	abstract void ResumeGame();
	abstract void UpdateGame();
	abstract void RenderGame();
	abstract void BackPressed();
	abstract void CloseGame();
}
